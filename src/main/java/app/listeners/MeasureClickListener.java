/*
 * Kind 0 logs a measurement-start event, then leaves NewMainActivity for MainActivity, going
 * through an interstitial when the user is not a purchaser and has network, and finally logs a
 * first-use event behind a preference flag. Other kinds build a Material date-range picker preset
 * to the current month so far, in UTC, and hand the confirmed range to a DateRangeListener bound
 * to the target fragment.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AdHelper;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AppClass;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.MainActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.NewMainActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;

import ads.AdManager;
import analytics.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;
import prefs.PrefEvents;
import app.ui.DateRangeListener;
import app.ui.HomeFragment;
import androidx.core.util.Pair;

import java.util.Calendar;

/**
 * Kind 0 opens measurement from NewMainActivity; any other kind opens a date-range picker on
 * HomeFragment or HistoryFragment.
 */
public final class MeasureClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                NewMainActivity this$0 = (NewMainActivity) this.target;
                int i = NewMainActivity.counter;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Bundle bundle = new Bundle();
                bundle.putString("MeasureBP", "MeasureBP");
                AdManager adManager = AppClass.adManager;
                // Logged through AppClass.analytics and also to logcat, before any ad or
                // navigation decision is made.
                AppClass.analytics.logEvent(bundle, "MeasureBP");
                Log.d("112233", "MeasureBP");
                Intent measureIntent = new Intent(this$0, MainActivity.class);
                // When the user has not purchased and is online, the interstitial launcher gets
                // the intent; otherwise MainActivity starts directly.
                if (!(Boolean) UtilsKt.getPreference(this$0, "purchase", Boolean.FALSE) && UtilsKt.isNetworkAvailable(this$0)) {
                    ProgressDialog progressDialog = AdHelper.progressDialog;
                    AdHelper.InterstitialLauncher.showInterAd(this$0, measureIntent);
                    AppClass.adReady = false;
                } else {
                    // MainActivity starts on a fresh task.
                    measureIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    this$0.startActivity(measureIntent);
                }
                SharedPreferences sharedPreferences = this$0.getSharedPreferences("PREFERENCE", 0);
                // Checked after navigation has begun; the flag defaults to true, so with no stored
                // value Track_BloodPressure is logged and putFlagAndBundle is given false for that
                // key.
                if (sharedPreferences.getBoolean("Track_BloodPressure", true)) {
                    AnalyticsLogger.logEvent(PrefEvents.putFlagAndBundle(sharedPreferences, "Track_BloodPressure", false,
                            "Track_BloodPressure", "Track_BloodPressure"), "Track_BloodPressure", "112233",
                            "Track_BloodPressure");
                }
                return;
            }
            default: {
                // Cast only to Fragment, so any fragment target is accepted by this branch.
                androidx.fragment.app.Fragment this$02 = (androidx.fragment.app.Fragment) this.target;
                int i2 = HomeFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                com.google.android.material.datepicker.MaterialDatePicker.Builder<Pair<Long, Long>> builder = com.google.android.material.datepicker.MaterialDatePicker.Builder.dateRangePicker();
                // The ranged picker theme.
                builder.setTheme(R.style.ThemeOverlay_App_DatePicker_Ranged);
                builder.setTitleText("Select dates");
                // Preselect the range from the first day of this month until today
                Calendar calendar = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
                calendar.setTimeInMillis(com.google.android.material.datepicker.MaterialDatePicker.todayInUtcMilliseconds());
                // Field 5 is DAY_OF_MONTH, so setting it to 1 moves to the first of the month at
                // the same time of day. For example, on the 20th the range covers the 1st through
                // the 20th, and on the 1st both ends fall on the same day.
                calendar.set(5, 1);
                Calendar monthStart = calendar;
                monthStart.get(2);
                monthStart.get(1);
                monthStart.getMaximum(7);
                monthStart.getActualMaximum(5);
                Long startMillis = monthStart.getTimeInMillis();
                Long endMillis = com.google.android.material.datepicker.MaterialDatePicker.todayInUtcMilliseconds();
                builder.setSelection(new Pair<>(startMillis, endMillis));
                com.google.android.material.datepicker.MaterialDatePicker<Pair<Long, Long>> picker = builder.build();
                DateRangeListener rangeListener = new DateRangeListener(this$02);
                // DateRangeListener receives the selection only from the positive button; no
                // listener is added here for cancel or dismiss.
                picker.addOnPositiveButtonClickListener(rangeListener);
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached; the picker is shown with the tag "range" in the activity's fragment
                // manager.
                picker.show(this$02.requireActivity().getSupportFragmentManager(), "range");
                AppClass.actionCount++;
                return;
            }
        }
    }

    public MeasureClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
