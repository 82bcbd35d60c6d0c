/*
 * Handles three click actions chosen by the type code. Type 0 starts a CSV share task from
 * SettingActivity, type 1 selects entry 1 in an AddReadingFragment's reading form, and any other
 * type dismisses a BottomSheetDialog. The stored object is cast per branch, so type and object
 * must match.
 */
package app.listeners;

import android.view.View;

import app.ui.AddReadingFragment;
import app.ui.ScheduleFragment;
import app.viewmodel.ShareCsvTask;
import app.viewmodel.SharedViewModel;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AppClass;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.SettingActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

public final class DialogClickListener2 implements View.OnClickListener {
    public final int type;
    public final Object object;

    public DialogClickListener2(int i, Object obj) {
        this.type = i;
        this.object = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i != 0) {
            if (i == 1) {
                AddReadingFragment addReadingFragment = (AddReadingFragment) this.object;
                int i2 = AddReadingFragment.selectedCategory;
                Intrinsics.checkNotNullParameter(addReadingFragment, "this$0");
                SharedViewModel sharedViewModel = addReadingFragment.viewModel;
                if (sharedViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else if (sharedViewModel.updateSelectedIndex(1)) {
                    addReadingFragment.setupSelectors();
                }
            } else {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.object;
                int i3 = ScheduleFragment.requestCode;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                // MainButtonListener builds this class with type 2 for the cancel button of the
                // reminder day sheet, which lands here.
                bottomSheetDialog.dismiss();
            }
        } else {
            SettingActivity settingActivity = (SettingActivity) this.object;
            int i4 = SettingActivity.requestCode;
            Intrinsics.checkNotNullParameter(settingActivity, "this$0");
            SharedViewModel sharedViewModel2 = settingActivity.viewModel;
            if (sharedViewModel2 != null) {
                ShareCsvCallback shareCsvCallback = new ShareCsvCallback(settingActivity);
                // Each click makes a new scope on the IO dispatcher and starts the task at once
                // (CoroutineStart.DEFAULT). onClick returns without waiting, and the task is given
                // the view model and a callback wrapping the activity.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShareCsvTask(sharedViewModel2, shareCsvCallback, (Continuation<? super ShareCsvTask>) null));
                // The counter rises as soon as the task is launched, whether or not the share
                // later succeeds.
                AppClass.adCounter++;
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
