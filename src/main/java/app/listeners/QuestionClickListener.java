/*
 * Handles three clicks whose receivers take different roles, chosen by type. Type 0 closes an exit
 * dialog and the app's activities, type 1 starts a test on a topic with an optional ad first, and
 * type 2 toggles Saturday on a reminder schedule. Unlike the other listeners, the constructor
 * takes the receivers first and the type last.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import app.databinding.DayButtonsBinding;
import app.ui.ScheduleFragment;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AdHelper;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AppClass;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.NewMainActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.QuestionActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.StartTestActivity;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Declared as View.OnCreateContextMenuListener, which Dialog, Activity and Fragment all
     * implement. The one field therefore holds a Dialog, a QuestionActivity or a ScheduleFragment,
     * depending on type.
     */
    public final View.OnCreateContextMenuListener listener;
    /**
     * Second receiver: an Activity for type 0, the topic String for type 1 and the
     * DayButtonsBinding for type 2.
     */
    public final Object object;

    public QuestionClickListener(View.OnCreateContextMenuListener listener, Object obj2, int i) {
        this.type = i;
        this.listener = listener;
        this.object = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            Dialog dialog = (Dialog) this.listener;
            Activity activity = (Activity) this.object;
            int i2 = NewMainActivity.counter;
            Intrinsics.checkNotNullParameter(dialog, "$dialog");
            Intrinsics.checkNotNullParameter(activity, "$activity");
            AppClass.appExiting = false;
            // The dialog is dismissed before its activity finishes, because a dialog still showing
            // when its activity is destroyed is reported as a leaked window.
            dialog.dismiss();
            // finishAffinity() closes this activity and those below it in the task that share its
            // affinity.
            activity.finishAffinity();
        } else if (i == 1) {
            QuestionActivity questionActivity = (QuestionActivity) this.listener;
            String str = (String) this.object;
            int i3 = QuestionActivity.requestCode;
            Intrinsics.checkNotNullParameter(questionActivity, "this$0");
            Intent intent2 = new Intent(questionActivity, StartTestActivity.class);
            intent2.putExtra("topic", str);
            // Users with purchase=true, and users who are offline, go straight to the test. Only
            // online users without the flag get the interstitial, which is handed the intent.
            if (((Boolean) UtilsKt.getPreference(questionActivity, "purchase", Boolean.FALSE)).booleanValue()) {
                questionActivity.startActivity(intent2);
            } else if (UtilsKt.isNetworkAvailable(questionActivity)) {
                ProgressDialog progressDialog = AdHelper.progressDialog;
                AdHelper.InterstitialAdHelper.showInterstitial(questionActivity, intent2);
            } else {
                questionActivity.startActivity(intent2);
            }
        } else {
            ScheduleFragment scheduleFragment = (ScheduleFragment) this.listener;
            DayButtonsBinding dayButtonsBinding = (DayButtonsBinding) this.object;
            int i4 = ScheduleFragment.requestCode;
            Intrinsics.checkNotNullParameter(scheduleFragment, "this$0");
            Intrinsics.checkNotNullParameter(dayButtonsBinding, "$this_apply");
            MaterialCardView materialCardView = dayButtonsBinding.satCard;
            Intrinsics.checkNotNullExpressionValue(materialCardView, "sat");
            // Saturday is passed to the fragment as index 6 together with its card.
            scheduleFragment.toggleDay(materialCardView, 6);
        }
    }
}
