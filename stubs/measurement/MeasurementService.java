// Stand-in for the measurement SDK's bound service interface (renamed as the code imports it).
package measurement;

public interface MeasurementService {
}
