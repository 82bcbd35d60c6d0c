/*
 * Drives a screen listing records for the date range kept in the shared view model. onCreate
 * fetches the activity-scoped SharedViewModel, and onCreateView inflates the layout and builds the
 * binding from its five required child views. onViewCreated depends on both of these: it fills the
 * range text, hides the activity's bottom navigation, attaches click and swipe handling, and
 * subscribes the observer to the view model's entries. Both binding and viewModel are public and
 * are read by DateRangeListener, which casts its owner to this fragment.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.databinding.FragmentHistoryBinding;
import app.listeners.MeasureClickListener;
import app.listeners.ActionClickListener2;
import app.data.BloodPressureRecord;
import app.viewmodel.SharedViewModel;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class HistoryFragment extends Fragment {
    public static final int INITIAL_TAB;
    /**
     * Set in onCreateView and null until then; every read in onViewCreated throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public FragmentHistoryBinding binding;
    /**
     * Starts empty and is not filled anywhere in this class.
     */
    public ArrayList<BloodPressureRecord> items = new ArrayList<>();
    /**
     * A single observer created with this fragment; the same instance is passed to
     * entryList.observe each time the view is created.
     */
    public HistoryObserver observer = new HistoryObserver(this);
    /**
     * Assigned in onCreate from the activity's ViewModelProvider, so it is the same instance the
     * other fragments of that activity obtain.
     */
    public SharedViewModel viewModel;

    static {
        INITIAL_TAB = 0;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentHistoryBinding fragmentHistoryBinding = this.binding;
        if (fragmentHistoryBinding != null) {
            ((LinearLayout) fragmentHistoryBinding.noResultLayout).setVisibility(View.VISIBLE);
            SharedViewModel sharedViewModel = this.viewModel;
            if (sharedViewModel != null) {
                ((TextView) fragmentHistoryBinding.dateRange).setText(sharedViewModel.getDateRangeText());
                Activity activity = getActivity();
                View view2;
                if (activity != null) {
                    // The bar is looked up on the host activity, not in this fragment's layout;
                    // with no activity or no such view, the hiding step is skipped.
                    view2 = activity.findViewById(R.id.bottom_navigation);
                } else {
                    view2 = null;
                }
                BottomNavigationView bottomNavigationView = (BottomNavigationView) view2;
                if (bottomNavigationView != null) {
                    bottomNavigationView.setVisibility(View.GONE);
                }
                fragmentHistoryBinding = this.binding;
                if (fragmentHistoryBinding != null) {
                    ((TextView) fragmentHistoryBinding.dateRange).setOnClickListener(new MeasureClickListener(2, this));
                    FragmentHistoryBinding fragmentHistoryBinding2 = this.binding;
                    if (fragmentHistoryBinding2 != null) {
                        ((ImageView) fragmentHistoryBinding2.back).setOnClickListener(new ActionClickListener2(2, this));
                        FragmentHistoryBinding fragmentHistoryBinding3 = this.binding;
                        if (fragmentHistoryBinding3 != null) {
                            RecyclerView recycler = (RecyclerView) fragmentHistoryBinding3.recycler;
                            // ItemTouchHelper passes swipe and drag gestures on rows to
                            // ItemTouchCallback, which receives both this fragment and the
                            // RecyclerView.
                            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchCallback(this, recycler));
                            FragmentHistoryBinding fragmentHistoryBinding4 = this.binding;
                            if (fragmentHistoryBinding4 != null) {
                                itemTouchHelper.attachToRecyclerView((RecyclerView) fragmentHistoryBinding4.recycler);
                                SharedViewModel sharedViewModel2 = this.viewModel;
                                if (sharedViewModel2 != null) {
                                    // The list follows the chosen date range, as the home chart does.
                                    LiveData entries = sharedViewModel2.entryList;
                                    FragmentActivity activity2 = getActivity();
                                    if (activity2 == null) {
                                        // Without an activity the method returns before observing,
                                        // so the list stays unsubscribed.
                                        return;
                                    }
                                    // Observing with the view lifecycle owner removes the observer
                                    // when the view is destroyed, so the same observer field can
                                    // be registered again for a new view.
                                    entries.observe(getViewLifecycleOwner(), observer);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates with the fragment's own getLayoutInflater; the layoutInflater argument is only
        // null-checked.
        View view = getLayoutInflater()
                .inflate(R.layout.fragment_history, viewGroup, false);
        // missingId is moved to each id just before its lookup, so the exception names the first
        // view that is absent. For example, if date_range is missing, the message is "Missing
        // required view with ID: " followed by that view's resource name.
        int missingId = R.id.back;
        ImageView back = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
        if (back != null) {
            missingId = R.id.date_range;
            TextView dateRange = (TextView) ViewBindings.findChildViewById(view, R.id.date_range);
            if (dateRange != null) {
                missingId = R.id.no_result_layout;
                LinearLayout noResultLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_result_layout);
                if (noResultLayout != null) {
                    missingId = R.id.range_card;
                    CardView rangeCard = (CardView) ViewBindings.findChildViewById(view, R.id.range_card);
                    if (rangeCard != null) {
                        missingId = R.id.recycler;
                        RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler);
                        if (recycler != null) {
                            // The root is cast to FrameLayout, so the layout's top view must be
                            // one.
                            FrameLayout root = (FrameLayout) view;
                            binding = new FragmentHistoryBinding(root, back, dateRange, noResultLayout, rangeCard, recycler);
                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                            return root;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity throws if the fragment is not attached, so this must run while it has a
        // host.
        viewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
    }
}
