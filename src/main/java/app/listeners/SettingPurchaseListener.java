/*
 * Two click actions by type code. Type 0, from SettingActivity, opens the in-app purchase screen
 * for users without the purchase flag and shows the purchase banner. Any other type selects entry
 * 3 in an AddReadingFragment's form.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.ui.AddReadingFragment;
import app.viewmodel.SharedViewModel;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AppClass;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.InappActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.SettingActivity;

import app.databinding.ActivitySettingBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SettingPurchaseListener implements View.OnClickListener {
    public final int type;
    public final Object object;

    public SettingPurchaseListener(int i, Object obj) {
        this.type = i;
        this.object = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i != 0) {
            AddReadingFragment addReadingFragment = (AddReadingFragment) this.object;
            int i2 = AddReadingFragment.selectedCategory;
            Intrinsics.checkNotNullParameter(addReadingFragment, "this$0");
            SharedViewModel sharedViewModel = addReadingFragment.viewModel;
            if (sharedViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            } else if (sharedViewModel.updateSelectedIndex(3)) {
                addReadingFragment.setupSelectors();
            }
        } else {
            SettingActivity settingActivity = (SettingActivity) this.object;
            int i3 = SettingActivity.requestCode;
            Intrinsics.checkNotNullParameter(settingActivity, "this$0");
            // The purchase preference defaults to false, so users with no stored value are sent to
            // InappActivity.
            if (!((Boolean) UtilsKt.getPreference(settingActivity, "purchase", Boolean.FALSE)).booleanValue()) {
                settingActivity.startActivity(new Intent(settingActivity, InappActivity.class));
                ActivitySettingBinding activitySettingBinding = settingActivity.binding;
                if (activitySettingBinding != null) {
                    // The banner is made visible (0 is View.VISIBLE) right after the purchase
                    // screen is started.
                    activitySettingBinding.purchaseBanner.setVisibility(0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Incremented on every type-0 click, whether or not the purchase screen opened.
            AppClass.adCounter++;
        }
    }
}
