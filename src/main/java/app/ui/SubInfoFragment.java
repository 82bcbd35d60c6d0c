/*
 * Lists the view model's chartData items in a RecyclerView. onCreate fetches the activity-scoped
 * SharedViewModel, and onCreateView binds the single required recycler. onViewCreated attaches a
 * SubInfoAdapter that is given chartData and a RangeSelectedAction, scrolls to the saved
 * initialMonth position, and observes chartData through a WrappedCallback that refreshes the
 * adapter.
 */
package app.ui;

import app.databinding.FragmentSubInfoBinding;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import app.adapters.SubInfoAdapter;
import app.model.SubInfoItem;
import app.viewmodel.SharedViewModel;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;
import kotlin.jvm.internal.Intrinsics;

public final class SubInfoFragment extends Fragment {
    /**
     * Constant 0 that nothing in this class reads.
     */
    public static final int DEFAULT_TAB;
    public FragmentSubInfoBinding binding;

    @SuppressLint("NotifyDataSetChanged")
    public WrappedCallback adapterObserver = new WrappedCallback(this);
    public SharedViewModel viewModel;

    static {
        DEFAULT_TAB = 0;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentSubInfoBinding subInfoBinding = this.binding;
        if (subInfoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) subInfoBinding.recycler;
        // Without an activity the method stops here, before any adapter or layout manager is set.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        SharedViewModel sharedViewModel = this.viewModel;
        if (sharedViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        MutableLiveData<ArrayList<SubInfoItem>> chartData = sharedViewModel.chartData;
        RangeSelectedAction action = new RangeSelectedAction(this);
        // The adapter gets the LiveData itself rather than a list, together with the callback that
        // stores a selection and navigates.
        recyclerView.setAdapter(new SubInfoAdapter(activity, chartData, action));
        // A null context stops the method before a layout manager is set or chartData is observed.
        if (recyclerView.getContext() == null) {
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        SharedViewModel sharedViewModel2 = this.viewModel;
        if (sharedViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // A null list value skips the initial scroll, and later data reaches the list through the
        // observer.
        ArrayList<SubInfoItem> arrayList = sharedViewModel2.chartData.getValue();
        if (arrayList != null) {
            int size = arrayList.size();
            SharedViewModel sharedViewModel3 = this.viewModel;
            if (sharedViewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // With 12 items, an initialMonth of 5 scrolls to row 5, while a value of 12 or more
            // lies past the last index 11 and falls back to row 0.
            int position = sharedViewModel3.initialMonth;
            // Fall back to the top when the saved position is outside the list
            recyclerView.scrollToPosition(size <= position ? 0 : position);
        }
        SharedViewModel sharedViewModel4 = this.viewModel;
        if (sharedViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData liveData = sharedViewModel4.chartData;
        FragmentActivity activity2 = getActivity();
        if (activity2 == null) {
            return;
        }
        // The observer is tied to this fragment's view and reused as a single instance, so it
        // calls notifyDataSetChanged on each update.
        liveData.observe(getViewLifecycleOwner(), adapterObserver);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FrameLayout root;
        RecyclerView recycler;
        View viewInflate = getLayoutInflater()
                .inflate(R.layout.fragment_sub_info, viewGroup, false);
        recycler = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.recycler);
        if (recycler != null) {
            root = (FrameLayout) viewInflate;
            // The binding keeps the root and the recycler, which onViewCreated and the observer
            // read later.
            binding = new FragmentSubInfoBinding(root, recycler);
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        // Reached only when the layout lacks the recycler; the message names that id.
        String resourceName = viewInflate.getResources().getResourceName(R.id.recycler);
        throw new NullPointerException(new StringBuilder("Missing required view with ID: ").append(resourceName).toString());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Uses requireActivity, so the fragment must be attached; the view model obtained is
        // shared with the activity's other fragments.
        viewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
    }
}
