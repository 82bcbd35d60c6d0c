package alarm;

import android.util.Log;

public final class FormLoadFailureListener implements e8.h_2 {
    public final ConsentHelper controller;

    public FormLoadFailureListener(final ConsentHelper controller) {
        this.controller = controller;
    }

    @Override
    public void b(e8.g_2 error) {
        // Load failures go to the controller's fail handler along with the error text.
        controller.listener.fail(error.a);
        Log.e("consentControllerTAG", "onConsentFormLoadFailure: " + error.a);
    }
}
