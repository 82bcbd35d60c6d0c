/*
 * Passes a form-load error's message to the helper listener's fail and logs it; error must be
 * non-null because its message is read directly.
 */
package alarm;

import android.util.Log;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class FormLoadFailureListener implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final ConsentHelper controller;

    public FormLoadFailureListener(final ConsentHelper controller) {
        this.controller = controller;
    }

    @Override
    public void onConsentFormLoadFailure(FormError error) {
        controller.listener.fail(error.getMessage());
        Log.e("consentControllerTAG", "onConsentFormLoadFailure: " + error.getMessage());
    }
}
