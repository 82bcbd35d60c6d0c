// Stand-in for datatransport-runtime EventStore (minified name as the code uses it).
package y4;

public interface d_2 {
    Object b();
}
