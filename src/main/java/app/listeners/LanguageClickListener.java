/*
 * Settings listener that replaces the settings screen with the language picker and counts the
 * action in the shared AppClass.actionCount.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AppClass;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.SelectLangaugeNew;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.SettingActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * ClickListener that opens the language selection screen.
 * Starts SelectLangaugeNew activity and finishes current activity.
 */
public final class LanguageClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public LanguageClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity context = activity;
        int i = SettingActivity.counter;
        // A null activity throws here, before any intent is built.
        Intrinsics.checkNotNullParameter(context, "this$0");

        Intent intent = new Intent(context, SelectLangaugeNew.class);
        context.startActivity(intent);
        // Finishing removes SettingActivity from the back stack, so Back from the picker does not
        // return to these settings.
        context.finish();
        // A static counter that the share and rate listeners also increment. It goes up once per
        // click, after the new screen is requested.
        AppClass.actionCount++;
    }
}
