package alarm;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

public final class FormLoadListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {

    public final ConsentHelper controller;

    public FormLoadListener(final ConsentHelper controller) {
        this.controller = controller;
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm form) {
        // A successful load clears the retry state before the form is shown.
        controller.listener.resetRetry();
        Log.d("consentControllerTAG", "onConsentFormLoadSuccess");
        final ConsentHelper manager = controller;
        manager.listener.requestShowConsentForm();
        Log.d("consentControllerTAG", "onRequestShowConsentForm");
        final Activity activity = manager.activity;
        final FormDismissListener dismissListener = new FormDismissListener(manager);
        form.show(activity, dismissListener);
    }
}
