// Stand-in for the measurement SDK's service connection (renamed as the code imports it).
package measurement;

public final class MeasurementServiceConnection {
    public final MeasurementServiceClient client = new MeasurementServiceClient();
    public boolean connecting;
}
