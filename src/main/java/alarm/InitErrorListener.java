package alarm;

import android.util.Log;

public final class InitErrorListener implements e8.c_2 {

    public final ConsentHelper controller;

    public InitErrorListener(final ConsentHelper controller) {
        this.controller = controller;
    }

    /**
     * Sends the error text to the controller before logging it, so the failure shows up outside
     * logcat too.
     */
    public void a(e8.g_2 error) {
        this.controller.listener.logMessage(error.a);
        final String tag = "consentControllerTAG";
        final StringBuilder append = new StringBuilder().append("onInitializationError: ");
        final String msg = error.toString();
        Log.e(tag, append.append(msg).toString());
    }
}
