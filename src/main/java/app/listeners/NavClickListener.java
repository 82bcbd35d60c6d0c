/*
 * Three click actions by type code. Type 0 finishes MainActivity, type 1 opens the Google Play
 * subscriptions page from SettingActivity, and any other type selects entry 2 in an
 * AddReadingFragment's form.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui.AddReadingFragment;
import app.viewmodel.SharedViewModel;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.MainActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NavClickListener implements View.OnClickListener {
    public final int type;
    public final Object object;

    public NavClickListener(int i, Object obj) {
        this.type = i;
        this.object = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            MainActivity mainActivity = (MainActivity) this.object;
            int i2 = MainActivity.requestCode;
            Intrinsics.checkNotNullParameter(mainActivity, "this$0");
            // finish() closes only this activity, and whatever lies below it in the task is shown.
            mainActivity.finish();
        } else if (i != 1) {
            AddReadingFragment addReadingFragment = (AddReadingFragment) this.object;
            int i3 = AddReadingFragment.selectedCategory;
            Intrinsics.checkNotNullParameter(addReadingFragment, "this$0");
            SharedViewModel sharedViewModel = addReadingFragment.viewModel;
            if (sharedViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            } else if (sharedViewModel.updateSelectedIndex(2)) {
                addReadingFragment.setupSelectors();
            }
        } else {
            SettingActivity settingActivity = (SettingActivity) this.object;
            int i4 = SettingActivity.requestCode;
            Intrinsics.checkNotNullParameter(settingActivity, "this$0");
            // A plain VIEW intent with an https URI and no fallback: if nothing can open it,
            // startActivity throws ActivityNotFoundException out of onClick.
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://play.google.com/store/account/subscriptions"));
            settingActivity.startActivity(intent);
        }
    }
}
