/*
 * Handles a successful consent-info update by telling the helper's listener that the update
 * succeeded and form loading began, then loading the consent form with FormLoadListener and
 * FormLoadFailureListener as its result handlers.
 */
package alarm;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentInitListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {

    public final ConsentHelper controller;

    public ConsentInitListener(final ConsentHelper controller) {
        this.controller = controller;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        controller.listener.onConsentInfoUpdateSuccess();
        controller.listener.onLoadFormStarted();
        UserMessagingPlatform.loadConsentForm(controller.activity, new FormLoadListener(controller), new FormLoadFailureListener(controller));
    }
}
