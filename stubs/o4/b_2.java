// Stand-in for datatransport Encoding (minified name as the code uses it).
package o4;

public final class b_2 {
}
