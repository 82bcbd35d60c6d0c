/*
 * Handles the button of a dialog that points the user to the device's auto-start settings. If the
 * dialog's checkbox is ticked, it first launches, on a main-thread scope, a
 * ReminderShowAutoStartRetryCoroutine built with the context. It then tries to open the component
 * returned by getAutoStartComponent, and finally dismisses the dialog.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;

import app.databinding.CheckboxBinding;
import app.viewmodel.SharedViewModel;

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
        if (checkboxBinding.checkbox.isChecked()) {
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new ReminderShowAutoStartRetryCoroutine(context).invoke(continuation));
        }
        // Any exception from building or starting the intent is only logged, so control still
        // reaches the dismiss call. A SecurityException from a component that is not exported is
        // one such case.
        try {
            Intent intent = new Intent();
            intent.setComponent(SharedViewModel.Companion.getAutoStartComponent());
            Activity activity = scheduleFragment.getActivity();
            // Checking for a resolving activity first avoids an ActivityNotFoundException on
            // devices without that component. A detached fragment, whose activity is null, skips
            // the launch entirely.
            if (activity != null && (!activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty())) {
                scheduleFragment.startActivity(intent);
            }
        } catch (Exception e) {
            Log.e("exc", e.toString());
        }
        dialog.dismiss();
    }
}
