/*
 * A tap starts ViewAllArticleActivity from the dashboard activity held as target, with no extras
 * and no ad shown in between.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.NewMainActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.ViewAllArticleActivity;

/**
 * Kind 0: the dashboard's "see all" opens the list of all articles.
 */
public final class SeeAllArticleClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SeeAllArticleClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The cast assumes target is a NewMainActivity; anything else throws ClassCastException on
        // the first tap.
        NewMainActivity activity = (NewMainActivity) target;
        activity.startActivity(new Intent(activity, ViewAllArticleActivity.class));
    }
}
