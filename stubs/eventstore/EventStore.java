// Stand-in for datatransport-runtime SQLiteEventStore (renamed as the code imports it); nothing is stored.
package eventstore;

import events.DroppedEvent;
import transport.PayloadEncoding;

public class EventStore {
    public static final PayloadEncoding encoding = new PayloadEncoding();

    public interface Transform {
        Object apply(Object input);
    }

    public void addRecord(int count, DroppedEvent.Reason reason, String backendName) {
    }
}
