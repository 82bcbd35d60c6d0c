/*
 * Called with the reading tapped in the history list, it copies that reading's values into the
 * shared view model and recomputes the category. It then adds AddReadingFragment to frag_container
 * with a back stack entry.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import app.data.BloodPressureRecord;
import app.viewmodel.SharedViewModel;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Opens the tapped reading in the form for editing.
 */
public final class HistoryClickHandler implements Function1<BloodPressureRecord, Unit> {
    public final HistoryFragment fragment;

    public HistoryClickHandler(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(BloodPressureRecord record) {
        SharedViewModel viewModel = fragment.viewModel;
        viewModel.isLoading = true;
        viewModel.selectedEntry = record;
        viewModel.systolic = record.systolic;
        viewModel.diastolic = record.diastolic;
        viewModel.pulse = record.pulse;
        viewModel.note = record.notes;
        viewModel.selectedIndex = record.position;
        viewModel.updateCategory();
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity; the view model is still filled then, but no form
        // opens.
        if (activity != null) {
            // Using add rather than replace keeps the history fragment under the form, and back
            // pops the form off again.
            activity.getSupportFragmentManager().beginTransaction().add(R.id.frag_container, new AddReadingFragment()).addToBackStack(null).commit();
        }
        return Unit.INSTANCE;
    }
}
