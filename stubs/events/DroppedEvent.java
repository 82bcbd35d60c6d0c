// Stand-in for datatransport-runtime LogEventDropped (renamed as the code imports it).
package events;

public final class DroppedEvent {
    public enum Reason {
        /**
         * Only one reason here; LogEventDropped.Reason has several more.
         */
        MAX_RETRIES_REACHED
    }
}
