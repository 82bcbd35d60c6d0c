/*
 * Builds a detail page for one health topic, taking its title text and picture from a
 * SharedViewModel held by the host activity and listing that topic's paragraphs in a RecyclerView.
 * onCreate fetches the shared model, onCreateView inflates the layout and checks that each
 * required child view exists before filling the binding, and onViewCreated reads both to fill the
 * page. The chosen topic is found by comparing the model's label with localized title strings, and
 * each title maps to a fixed list of paragraph string ids handed to DetailCardAdapter. While this
 * page is set up, the host's bottom navigation bar and the ad container are hidden.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.adapters.DetailCardAdapter;
import app.databinding.InfoDetailBinding;
import app.listeners.MultiClickListener;
import app.viewmodel.SharedViewModel;
import androidx.viewbinding.ViewBindings;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment whose views are bound by hand and filled from the activity-scoped SharedViewModel.
 */
public final class InfoDetailFragment extends Fragment {

    public static final int NO_VALUE = 0;
    /**
     * Assigned in onCreate; onViewCreated reads it three times and throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public SharedViewModel viewModel;
    /**
     * Assigned only in onCreateView, and only after every required child view was found, so a
     * non-null value means all six child fields are non-null.
     */
    public InfoDetailBinding binding;

    /**
     * Looks up each required child in a fixed order: ad_cont, ad_main, back, image, recycler,
     * title. Before each lookup, missingId is set to the id being searched, so when a lookup
     * returns null the exception names that view. For example, if ad_cont is found but ad_main is
     * not, missingId is still R.id.ad_main when the nested ifs fall through.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                        Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_info_detail, container, false);
        int missingId = R.id.ad_cont;
        RelativeLayout adCont = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.ad_cont);
        if (adCont != null) {
            missingId = R.id.ad_main;
            FrameLayout adMain = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.ad_main);
            if (adMain != null) {
                missingId = R.id.back;
                ImageView back = (ImageView) ViewBindings.findChildViewById(inflate, R.id.back);
                if (back != null) {
                    missingId = R.id.image;
                    ImageView image = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image);
                    if (image != null) {
                        missingId = R.id.recycler;
                        RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler);
                        if (recycler != null) {
                            missingId = R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                            if (title != null) {
                                // The layout's root must be a FrameLayout; any other root type
                                // makes this cast throw ClassCastException.
                                FrameLayout frameLayout = (FrameLayout) inflate;
                                this.binding = new InfoDetailBinding(frameLayout, adCont, adMain, back, image, recycler, title);
                                return frameLayout;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null. getResourceName returns the
        // full "package:type/entry" name of that id for the message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    /**
     * The fragment lifecycle calls onCreate before onCreateView and onViewCreated, so viewModel is
     * already set when those methods read it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider is keyed on the host activity, so this fragment reads the same
        // SharedViewModel instance as anything else that asks that owner. The label and image set
        // there are what this page shows.
        this.viewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // getActivity can be null and the host layout may lack R.id.bottom_navigation, so both
        // cases are tolerated. This method only sets the bar to GONE and never makes it visible
        // again.
        Activity activity = getActivity();
        BottomNavigationView bottomNavigationView = activity == null ? null : (BottomNavigationView) activity.findViewById(R.id.bottom_navigation);
        if (bottomNavigationView != null) bottomNavigationView.setVisibility(View.GONE);

        InfoDetailBinding infoDetailBinding = this.binding;
        // Intrinsics.throwUninitializedPropertyAccessException always throws, so the throw null
        // after it never runs. The same pattern guards every later read of binding and viewModel.
        if (infoDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Uses GONE rather than INVISIBLE, so the ad container takes no space in the layout.
        infoDetailBinding.adCont.setVisibility(View.GONE);
        InfoDetailBinding infoDetailBinding2 = this.binding;
        if (infoDetailBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The back button's tap handling belongs to MultiClickListener, which is given the value 2
        // and this fragment.
        infoDetailBinding2.back.setOnClickListener(new MultiClickListener(2, this));

        InfoDetailBinding infoDetailBinding3 = this.binding;
        if (infoDetailBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = infoDetailBinding3.title;
        SharedViewModel sharedViewModel = this.viewModel;
        if (sharedViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The same label is matched below to choose the paragraphs, so the title shown and the
        // cards listed always come from one value.
        textView.setText(sharedViewModel.label);

        InfoDetailBinding infoDetailBinding4 = this.binding;
        if (infoDetailBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView = infoDetailBinding4.image;
        SharedViewModel sharedViewModel2 = this.viewModel;
        if (sharedViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The int stored in initialYear is passed as a drawable resource id.
        imageView.setImageResource(sharedViewModel2.initialYear);

        InfoDetailBinding infoDetailBinding5 = this.binding;
        if (infoDetailBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = infoDetailBinding5.recycler;

        // host and context are both the required activity: host is passed to the adapter and
        // context resolves the title strings to compare against.
        FragmentActivity host = requireActivity();
        SharedViewModel sharedViewModel3 = this.viewModel;
        if (sharedViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Context context = requireActivity();
        // Intrinsics.areEqual is null-safe equality, so a null label matches no title and yields
        // the empty list. The titles are tested in order and the first match wins; the label must
        // equal the text the title string has in the current locale. For example, if the label
        // equals getString(R.string.diett), the adapter receives [R.string.diet, R.string.diet2,
        // R.string.diet3], which gives three cards.
        String str = sharedViewModel3.label;
        // Paragraph string ids for the selected topic title; empty for an unknown title.
        DetailCardAdapter detailCardAdapter = new DetailCardAdapter(host,
                Intrinsics.areEqual(str, context.getString(R.string.Hypertensionn)) ?
                        Arrays.asList(new Integer[]{Integer.valueOf(R.string.Hypertension), Integer.valueOf(R.string.Hypertension2)}) :
                        Intrinsics.areEqual(str, context.getString(R.string.normal_rangee)) ?
                                Arrays.asList(new Integer[]{Integer.valueOf(R.string.normal_range), Integer.valueOf(R.string.normal_range2), Integer.valueOf(R.string.normal_range3)}) :
                                Intrinsics.areEqual(str, context.getString(R.string.hypertension_symptoms)) ?
                                        Arrays.asList(new Integer[]{Integer.valueOf(R.string.hyper_symptoms), Integer.valueOf(R.string.hyper_symptoms2), Integer.valueOf(R.string.hyper_symptoms3)}) :
                                        Intrinsics.areEqual(str, context.getString(R.string.blood_sugarr)) ?
                                                Arrays.asList(new Integer[]{Integer.valueOf(R.string.blood_sugar), Integer.valueOf(R.string.blood_sugar2), Integer.valueOf(R.string.blood_sugar3)}) :
                                                (Intrinsics.areEqual(str, context.getString(R.string.pulse_ratee))) ?
                                                        Arrays.asList(new Integer[]{Integer.valueOf(R.string.pulse_rate), Integer.valueOf(R.string.pulse_rate2), Integer.valueOf(R.string.pulse_rate3)}) :
                                                        (Intrinsics.areEqual(str, context.getString(R.string.diett))) ?
                                                                Arrays.asList(new Integer[]{Integer.valueOf(R.string.diet), Integer.valueOf(R.string.diet2), Integer.valueOf(R.string.diet3)}) :
                                                                (Intrinsics.areEqual(str, context.getString(R.string.weightt))) ?
                                                                        Arrays.asList(new Integer[]{Integer.valueOf(R.string.weight), Integer.valueOf(R.string.weight2)}) :
                                                                        (Intrinsics.areEqual(str, context.getString(R.string.sleepp))) ?
                                                                                Arrays.asList(new Integer[]{Integer.valueOf(R.string.sleep), Integer.valueOf(R.string.sleep2)}) :
                                                                                (Intrinsics.areEqual(str, context.getString(R.string.physical_activity))) ?
                                                                                        Arrays.asList(new Integer[]{Integer.valueOf(R.string.phy_activity), Integer.valueOf(R.string.phy_activity2)}) :
                                                                                        (Intrinsics.areEqual(str, context.getString(R.string.smokingg))) ?
                                                                                                Arrays.asList(new Integer[]{Integer.valueOf(R.string.smoking), Integer.valueOf(R.string.smoking2), Integer.valueOf(R.string.smoking3)}) :
                                                                                                (Intrinsics.areEqual(str, context.getString(R.string.alcoholl))) ?
                                                                                                        Arrays.asList(new Integer[]{Integer.valueOf(R.string.alcohol), Integer.valueOf(R.string.alcohol2), Integer.valueOf(R.string.alcohol3), Integer.valueOf(R.string.alcohol4)}) :
                                                                                                        (Intrinsics.areEqual(str, context.getString(R.string.chronic_kidney_disease))) ?
                                                                                                                Arrays.asList(new Integer[]{Integer.valueOf(R.string.ckd), Integer.valueOf(R.string.ckd2)}) :
                                                                                                                (Intrinsics.areEqual(str, context.getString(R.string.thyroid1))) ?
                                                                                                                        Arrays.asList(new Integer[]{Integer.valueOf(R.string.thyroid), Integer.valueOf(R.string.thyroid2),Integer.valueOf(R.string.thyroid3)}) :
                                                                                                                        (Intrinsics.areEqual(str, context.getString(R.string.chd1))) ?
                                                                                                                                Arrays.asList(new Integer[]{Integer.valueOf(R.string.chd), Integer.valueOf(R.string.chd2),Integer.valueOf(R.string.chd3)}) :
                                                                                                                                (Intrinsics.areEqual(str, context.getString(R.string.cerebrovascular_disease))) ?
                                                                                                                                        Arrays.asList(new Integer[]{Integer.valueOf(R.string.cd), Integer.valueOf(R.string.cd2),Integer.valueOf(R.string.cd3)}) :
                                                                                                                                        (Intrinsics.areEqual(str, context.getString(R.string.covid_19))) ?
                                                                                                                                                Arrays.asList(new Integer[]{Integer.valueOf(R.string.covid), Integer.valueOf(R.string.covid2),Integer.valueOf(R.string.covid3),Integer.valueOf(R.string.covid4),Integer.valueOf(R.string.covid5)}) :
                                                                                                                                                (Intrinsics.areEqual(str, context.getString(R.string.cvd1))) ?
                                                                                                                                                        Arrays.asList(new Integer[]{Integer.valueOf(R.string.cvd), Integer.valueOf(R.string.cvd2)}) :
                                                                                                                                                        (Intrinsics.areEqual(str, context.getString(R.string.malaria1))) ?
                                                                                                                                                                Arrays.asList(new Integer[]{Integer.valueOf(R.string.malaria), Integer.valueOf(R.string.malaria2),Integer.valueOf(R.string.malaria3)}) :


                                                                                                                                                                Collections.emptyList());
        // The adapter receives the activity together with the ordered list of string ids, and it
        // turns them into cards.
        recyclerView.setAdapter(detailCardAdapter);

        // A LinearLayoutManager built with only a context lays the cards out vertically, one under
        // another, in list order. RecyclerView does no layout until it has a layout manager, and
        // both the adapter and the manager are set within this method.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

    }


}
