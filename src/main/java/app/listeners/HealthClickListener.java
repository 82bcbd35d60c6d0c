/*
 * Handles a tap on a dashboard card. It resets NewMainActivity.counter to 0 and builds an
 * InfoActivity intent titled with the health string. It then opens that intent behind an
 * interstitial for free users who are online, and directly otherwise.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AdHelper;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.InfoActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.NewMainActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;

/**
 * Kind 0: the dashboard's health card opens the hypertension basics (NewMainActivity.counter 0)
 * in InfoActivity, as the fitness (1) and diseases (2) cards do for theirs.
 */
public final class HealthClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public HealthClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // target must be a NewMainActivity, or this cast throws.
        NewMainActivity activity = (NewMainActivity) target;
        NewMainActivity.counter = 0;
        Intent intent = new Intent(activity, InfoActivity.class);
        intent.putExtra("title", activity.getString(R.string.health));
        // The purchase preference defaults to false, so a user with nothing stored counts as free
        // and, when online, goes through the ad helper.
        if (!((Boolean) UtilsKt.getPreference(activity, "purchase", Boolean.FALSE)) && UtilsKt.isNetworkAvailable(activity)) {
            AdHelper.InterstitialAdHelper.showAndOpenSimple(activity, intent);
        } else {
            activity.startActivity(intent);
        }
    }
}
