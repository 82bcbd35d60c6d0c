/*
 * A three-argument callback that SubInfoFragment hands to its SubInfoAdapter. It receives a title,
 * a year and a month number and stores them in the fragment's SharedViewModel. It then replaces
 * the frag_container content with a new InfoDetailFragment.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.viewmodel.SharedViewModel;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RangeSelectedAction extends Lambda implements Function3 {
    public final SubInfoFragment target;

    public RangeSelectedAction(SubInfoFragment subInfoFragment) {
        super(3);
        this.target = subInfoFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String title = (String) obj;
        int initialYear = ((Number) obj2).intValue();
        int initialMonth = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(title, "title");
        SharedViewModel sharedViewModel = this.target.viewModel;
        if (sharedViewModel != null) {
            sharedViewModel.label = title;
            sharedViewModel.initialYear = initialYear;
            // SubInfoFragment reads initialMonth back as the list position to scroll to, and it
            // scrolls to the top when the value is 0.
            sharedViewModel.initialMonth = initialMonth;
            FragmentActivity activity = this.target.getActivity();
            // The values are stored even without an activity; only the navigation is skipped then.
            if (activity != null) {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                if (fragmentManager != null) {
                    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.frag_container, new InfoDetailFragment());
                    // Adding the transaction to the back stack lets Back return to the list.
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            }
            return Unit.INSTANCE;
        }
        // Reached only when the target's viewModel is still null, meaning its onCreate has not
        // run.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
