/*
 * A tap opens InappActivity from the dashboard activity held as target and marks the entry point
 * by setting inapp_type to main.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.InappActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.NewMainActivity;

/**
 * Kind 0: the dashboard's pro button (shown to free users only) opens the purchase screen.
 */
public final class ProClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ProClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // target must be a NewMainActivity, or this cast throws.
        NewMainActivity activity = (NewMainActivity) target;
        Intent intent = new Intent(activity, InappActivity.class);
        intent.putExtra("inapp_type", "main");
        // No ad or purchase check is made on this path, unlike the card listeners.
        activity.startActivity(intent);
    }
}
