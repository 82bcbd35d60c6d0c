/*
 * Dialog button listener that dismisses the dialog and then finishes the activity it holds.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.MainActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.NewMainActivity;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * ClickListener handling multiple activities:
 * - kind 0: MainActivity
 * - otherwise: NewMainActivity
 */
public final class FinishActivityClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 casts host to MainActivity and any other value casts it to NewMainActivity. A host of the
     * other class makes the cast throw ClassCastException before the dialog is dismissed. Both
     * branches then do the same two steps.
     */
    public final int kind;
    public final AppCompatActivity host;

    public FinishActivityClickListener(AppCompatActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch(kind) {
            case 0:
                Activity activity = (MainActivity) host;
                int mainCount = MainActivity.counter;
                // Throws before dismiss if host is null, so neither the dialog nor the activity is
                // touched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                dialogInterface.dismiss();
                // Finishing returns the user to whatever is below this activity in the task, or
                // leaves the app if nothing is.
                activity.finish();
                break;
            default:
                Activity mainActivity = (NewMainActivity) host;
                int newMainCount = NewMainActivity.counter;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                dialogInterface.dismiss();
                mainActivity.finish();
                break;
        }
    }
}
