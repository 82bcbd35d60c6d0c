// Stand-in for datatransport Encoding (renamed as the code imports it).
package transport;

public final class PayloadEncoding {
}
