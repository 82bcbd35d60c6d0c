/*
 * Handles a failed consent-info update by passing the error message to the helper listener's
 * logMessage and logging the error object itself, not just its message.
 */
package alarm;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class InitErrorListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {

    public final ConsentHelper controller;

    public InitErrorListener(final ConsentHelper controller) {
        this.controller = controller;
    }

    public void onConsentInfoUpdateFailure(FormError error) {
        this.controller.listener.logMessage(error.getMessage());
        Log.e("consentControllerTAG", "onInitializationError: " + error);
    }
}
