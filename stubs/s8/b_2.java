// Stand-in for firebase-crashlytics BreadcrumbSource (minified name as the code uses it).
package s8;

public interface b_2 {
    void b(a_2 handler);
}
