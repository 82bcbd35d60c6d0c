// Stand-in for the measurement SDK's app metadata (renamed as the code imports it).
package measurement;

public final class AppMetadata {
}
