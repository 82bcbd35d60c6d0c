/*
 * Dialog button listener that starts MainActivity with CLEAR_TOP from the MainActivity it holds.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RestartMainClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public RestartMainClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Context context = activity;
        int count = MainActivity.counter;
        // Throws before the intent is built if the activity is null.
        Intrinsics.checkNotNullParameter(context, "this$0");

        // An existing MainActivity in the task is brought
        // forward and the activities above it are closed.
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Started from an activity context, so no NEW_TASK flag is needed. The dialog itself is
        // not dismissed here.
        context.startActivity(intent);
    }
}
