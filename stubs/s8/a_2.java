// Stand-in for firebase-crashlytics BreadcrumbHandler (minified name as the code uses it).
package s8;

public interface a_2 {
}
