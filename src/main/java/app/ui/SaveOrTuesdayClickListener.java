/*
 * One listener class serves two unrelated buttons, chosen by kind: 0 saves a reading from the
 * add-reading screen, and any other value toggles Tuesday in the schedule. The save path rejects a
 * systolic value not above the diastolic one, then copies the note into the view model and
 * launches an update or an add coroutine. It then hides the bottom navigation and opens the result
 * screen, either through the interstitial helper or directly.
 */
package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AdHelper;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AppClass;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.ResultActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;

import analytics.AnalyticsLogger;
import app.databinding.BloodPressureBinding;
import app.databinding.DayButtonsBinding;
import app.listeners.UtilsKt;
import app.viewmodel.AddDataCoroutine;
import app.viewmodel.SharedViewModel;
import app.viewmodel.UpdateDataCoroutine;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SaveOrTuesdayClickListener implements View.OnClickListener {

    /**
     * For kind 0, first is a BloodPressureBinding and second an AddReadingFragment. For any other
     * kind, first is a ScheduleFragment and second a DayButtonsBinding. A mismatched pairing fails
     * with a ClassCastException at the casts in onClick.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public SaveOrTuesdayClickListener(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BloodPressureBinding readingBinding = (BloodPressureBinding) this.first;
                AddReadingFragment fragment = (AddReadingFragment) this.second;
                // Equal values are rejected too: 120 over 120 fails, while 121 over 120 passes.
                // When the fragment has no context, the method returns without a toast and without
                // saving.
                if (readingBinding.systolic.getValue() <= readingBinding.diastolic.getValue()) {
                    Context context = fragment.getContext();
                    if (context != null) {
                        UtilsKt.showToast(context, "Systolic should be greater than diastolic");
                        return;
                    }
                    return;
                }
                SharedViewModel sharedViewModel = fragment.viewModel;
                BloodPressureBinding binding = fragment.binding;
                String note = binding.notes.getText().toString();
                sharedViewModel.note = note;
                // When isLoading is true, an update coroutine runs instead of an add. Only the add
                // path logs the ClickSaveReading analytics event.
                if (sharedViewModel.isLoading) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(sharedViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateDataCoroutine(sharedViewModel, null));
                } else {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(sharedViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddDataCoroutine(sharedViewModel, null));
                    Bundle bundle = new Bundle();
                    bundle.putString("ClickSaveReading", "ClickSaveReading");
                    AnalyticsLogger.logEvent(bundle, "ClickSaveReading", "112233", "ClickSaveReading");
                }
                Activity activity = fragment.getActivity();
                // With a null activity, no lookup happens and the navigation bar is left as it is.
                BottomNavigationView bottomNavigationView = activity != null ? (BottomNavigationView) activity.findViewById(R.id.bottom_navigation) : null;
                if (bottomNavigationView != null) {
                    bottomNavigationView.setVisibility(View.GONE);
                }
                Intent intent = new Intent(fragment.requireContext(), ResultActivity.class);
                // The extras are read from the picker widgets in the binding, not from the view
                // model fields.
                intent.putExtra("systolic", readingBinding.systolic.getValue());
                intent.putExtra("diastolic", readingBinding.diastolic.getValue());
                // The purchase preference defaults to false. When it is false, the intent goes to
                // the interstitial helper instead of being started here, and adAllowed is cleared.
                // When it is true, the result screen starts directly.
                Object preference = UtilsKt.getPreference(fragment.requireContext(), "purchase", false);
                if (!((Boolean) preference).booleanValue()) {
                    ProgressDialog progressDialog = AdHelper.progressDialog;
                    AdHelper.InterstitialAdHelper.showAd(fragment.requireContext(), intent);
                    AppClass.adAllowed = false;
                    return;
                }
                fragment.startActivity(intent);
                return;
            default:
                ScheduleFragment scheduleFragment = (ScheduleFragment) this.first;
                DayButtonsBinding dayButtonsBinding = (DayButtonsBinding) this.second;
                // Tuesday is day index 2, counting from Sunday at 0.
                MaterialCardView materialCardView = dayButtonsBinding.tueCard;
                scheduleFragment.toggleDay(materialCardView, 2);
                return;
        }
    }
}
