package analytics;

import android.os.Bundle;
import android.util.Log;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AppClass;

/**
 * Logs an analytics event with its bundle and writes a debug line under the given tag.
 */
public final class AnalyticsLogger {
    /**
     * The event goes to Firebase Analytics first; the debug line is written after it.
     */
    public static void logEvent(Bundle bundle, String event, String tag, String msg) {
        AppClass.AppCompanion.getFirebaseAnalytics().logEvent(event, bundle);
        Log.d(tag, msg);
    }
}
