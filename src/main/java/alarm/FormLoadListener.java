/*
 * Shows a loaded consent form. onConsentFormLoadSuccess wraps the form together with the helper's
 * activity and hands it to d. d resets the retry state, announces the show request, and then
 * displays the form in a dialog on the main thread. When the form cannot be shown, d reports this
 * through a FormDismissListener with an error, so the helper sees the failure as a dismissal.
 */
package alarm;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import p6.g1_2;
import p6.m_2;

import com.google.android.ump.ConsentForm;

public final class FormLoadListener implements e8.i_2 {

    public final ConsentHelper controller;

    public FormLoadListener(final ConsentHelper controller) {
        this.controller = controller;
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm form) {
        d(new m_2(controller.activity, form));
    }

    @Override
    public void d(m_2 form) {
        controller.listener.resetRetry();
        Log.d("consentControllerTAG", "onConsentFormLoadSuccess");
        controller.listener.requestShowConsentForm();
        Log.d("consentControllerTAG", "onRequestShowConsentForm");
        final Activity activity = controller.activity;
        final FormDismissListener dismissListener = new FormDismissListener(controller);
        // This check runs only after the two listener calls above, so those calls still happen
        // when this throws off the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        g1_2 error;
        // The flag can switch from false to true only once per form, so a repeated call takes the
        // error branch; form.l selects which message that error carries.
        if (!form.h.compareAndSet(false, true)) {
            error = new g1_2(!form.l ? "ConsentForm#show can only be invoked once."
                    : "Privacy options form is being loading. Please try again later.", 3);
        } else {
            // Shows the loaded form in a full-screen translucent dialog
            final p6.k_2 lifecycleCallbacks = new p6.k_2(form, activity);
            form.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            form.k.set(lifecycleCallbacks);
            form.b.a = activity;
            final Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(form.g);
            // A non-cancelable dialog does not close on a back press.
            dialog.setCancelable(false);
            final Window window = dialog.getWindow();
            if (window != null) {
                // The dialog fills the window in both directions, on a transparent background.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
                form.j.set(dismissListener);
                dialog.show();
                form.f = dialog;
                form.g.a("UMP_messagePresented", "");
                return;
            }
            error = new g1_2("Activity with null windows is passed in.", 3);
        }
        // Both error branches end here, so FormDismissListener refreshes and then calls the
        // listener's check.
        dismissListener.onConsentFormDismissed(error.a());
    }
}
