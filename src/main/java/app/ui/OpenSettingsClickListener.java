package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import databinding.CheckboxBinding;
import app.viewmodel.SharedViewModel;

/**
 * Handles the confirm button of the autostart dialog: optionally records the checkbox choice, then
 * opens the autostart settings screen.
 */
public final class OpenSettingsClickListener implements View.OnClickListener {

    public final CheckboxBinding binding;

    public final ScheduleFragment fragment;

    public final Dialog dialog;

    public final Context context;

    public OpenSettingsClickListener(CheckboxBinding checkboxBinding, ScheduleFragment scheduleFragment, Dialog dialog, Context context) {
        this.binding = checkboxBinding;
        this.fragment = scheduleFragment;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        CheckboxBinding checkboxBinding = this.binding;
        ScheduleFragment scheduleFragment = this.fragment;
        Dialog dialog = this.dialog;
        Context context = this.context;
        // The notification action runs only when the checkbox is ticked.
        if (checkboxBinding.checkbox.isChecked()) {
            sa.c_2 dispatcher = ma.j0_2.a;
            c4.d_2.j(androidx.activity.j_2.d(ra.k_2.a), new NotifyAction(context, null));
        }
        int i = ScheduleFragment.requestCode;
        try {
            Intent intent = new Intent();
            intent.setComponent(SharedViewModel.getAutoStartComponent());
            Activity activity = scheduleFragment.getActivity();
            // 65536 is PackageManager.MATCH_DEFAULT_ONLY
            if (activity != null && (!activity.getPackageManager().queryIntentActivities(intent, 65536).isEmpty())) {
                scheduleFragment.startActivity(intent);
            }
        } catch (Exception e) {
            Log.e("exc", e.toString());
        }
        // Dismissed in every case, including when no settings screen was found.
        dialog.dismiss();
    }
}
