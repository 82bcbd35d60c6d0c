/*
 * Dialog click listener whose onClick changes no state; any dismissal is left to the dialog
 * itself.
 */
package app.listeners;

import android.content.DialogInterface;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.MainActivity;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int count = MainActivity.counter;
    }
}
