/*
 * Reacts to the consent form closing. The helper's listener always refreshes first. A dismissal
 * with an error then goes to the listener's own check, while a dismissal without one runs the
 * helper's check.
 */
package alarm;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class FormDismissListener implements ConsentForm.OnConsentFormDismissedListener {

    public final ConsentHelper controller;

    public FormDismissListener(final ConsentHelper controller) {
        this.controller = controller;
    }


    @Override
    public void onConsentFormDismissed(FormError error) {
        controller.listener.refresh();
        Log.d("consentControllerTAG", "onConsentFormDismissed");
        if (error != null) {
            // FormLoadListener also lands here with an error when the form cannot be shown.
            controller.listener.check();
            Log.e("consentControllerTAG", "onConsentFormShowFailure: " + error.getMessage());
        } else {
            Log.d("consentControllerTAG", "check Consent And Privacy Status After Form Dismissed");
            controller.check();
        }

    }
}
