/*
 * Click listener that closes the dialog it was built with.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.NewMainActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.SettingActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * ClickListener handling multiple activities:
 * - kind 0: NewMainActivity
 * - otherwise: SettingActivity
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    /**
     * Both values take the same path: a null check on the dialog, then dismiss. The kind chooses a
     * branch but not a different result.
     */
    public final int kind;
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        switch(kind) {
            case 0:
                int i = NewMainActivity.counter;
                // Throws if the constructor received a null dialog, so dismiss is never called on
                // null.
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                break;

            default:
                int j = SettingActivity.counter;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                break;
        }
    }
}
