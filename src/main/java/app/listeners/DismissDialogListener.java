/*
 * Dialog button handler that dismisses the dialog it is attached to, whichever button index was
 * pressed.
 */
package app.listeners;

import android.content.DialogInterface;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.QuestionActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = QuestionActivity.counter;
        dialog.dismiss();
    }
}
