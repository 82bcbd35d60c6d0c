// Stand-in for firebase-crashlytics DisabledBreadcrumbSource (minified name as the code uses it).
package s8;

public final class c_2 implements b_2 {
    @Override
    public void b(a_2 handler) {
    }
}
