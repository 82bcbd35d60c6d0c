// Stand-in for the measurement SDK's service client (renamed as the code imports it); no service is ever bound.
package measurement;

import android.content.ComponentName;
import android.util.Log;

public final class MeasurementServiceClient {
    public final Runtime runtime = new Runtime();
    public MeasurementService service;

    public static void onServiceDisconnected(MeasurementServiceClient client, ComponentName name) {
        client.service = null;
    }

    public boolean isConnected() {
        return service != null;
    }

    public void checkOnWorkerThread() {
    }

    public void onServiceAttached() {
    }

    public void flushPendingTasks() {
    }

    public static final class Runtime {
        private final Logger logger = new Logger();

        public Logger getLogger() {
            return logger;
        }
    }

    public static final class Logger {
        public final Level verboseLog = new Level();
    }

    public static final class Level {
        public void log(String message) {
            Log.v("FA", message);
        }
    }
}
