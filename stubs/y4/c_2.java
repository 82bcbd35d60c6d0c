// Stand-in for datatransport-runtime ClientHealthMetricsStore (minified name as the code uses it).
package y4;

public interface c_2 {
    Object d();
}
