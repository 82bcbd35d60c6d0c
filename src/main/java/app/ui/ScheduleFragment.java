/*
 * Reminder screen fragment that shares the activity's SharedViewModel with the other screens. It
 * inflates its binding in onCreateView; once the view exists it wires the add button, observes the
 * reminder summaries and starts ReminderAutoStartDialogCoroutine. Both the observation and the
 * coroutine belong to the view's lifecycle, so they stop when the view is destroyed and start
 * again with a new one. toggleDay keeps the weekday choices in the view model, so they outlive the
 * fragment's view.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import app.databinding.FragmentScheduleBinding;
import app.listeners.MainButtonListener;
import app.viewmodel.SharedViewModel;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Reminders: the stored reminders with their switches, and the sheet that picks days and a time
 * for a new one.
 */
public final class ScheduleFragment extends Fragment {
    public static int requestCode;
    public static final int INITIAL_TAB = 0;
    public SharedViewModel viewModel;
    public FragmentScheduleBinding binding;
    public final ArrayList alarmEntries = new ArrayList();
    /**
     * One observer instance is reused for each view the fragment creates.
     */
    public final InfoListObserver observer = new InfoListObserver(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so fragments of the same activity get this same instance.
        viewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentScheduleBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.add.setOnClickListener(new MainButtonListener(3, this));
        viewModel.summaries.observe(getViewLifecycleOwner(), observer);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ReminderAutoStartDialogCoroutine(this, requireContext()).invoke(continuation));
    }

    /**
     * Flips the day at index (0 Sunday .. 6 Saturday) in the view model and tints its card.
     */
    public final void toggleDay(MaterialCardView card, int index) {
        boolean selected = !viewModel.weekdaySelection.get(index);
        viewModel.weekdaySelection.set(index, selected);
        // Example: toggling index 2 while it is false stores true and tints the card
        // extra_light_bg; toggling it again stores false and restores bg_light.
        card.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), selected ? R.color.extra_light_bg : R.color.bg_light));
    }
}
