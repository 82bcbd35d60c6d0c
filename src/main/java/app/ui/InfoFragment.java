/*
 * Builds the list of info items for one of three sections, chosen by the static
 * NewMainActivity.counter, and publishes it through chartData of a SharedViewModel that is scoped
 * to the activity. Android calls onCreate, then onCreateView, then onViewCreated, and each step
 * depends on the one before. onCreate fetches the view model. onCreateView inflates the layout and
 * builds the binding only if every required view is present. onViewCreated fills and publishes the
 * list, wires the back button and the title, swaps a SubInfoFragment into the container, and hides
 * the ad container for purchased or offline users.
 */
package app.ui;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.NewMainActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Arrays;

import app.databinding.FragmentInfoBinding;
import app.listeners.DialogClickListener;
import app.listeners.UtilsKt;
import app.model.SubInfoItem;
import app.viewmodel.SharedViewModel;

/**
 * Shows one info section, picked by NewMainActivity.counter, publishes its items to the shared
 * view model, and embeds SubInfoFragment in its own container.
 */
public final class InfoFragment extends Fragment {
    /**
     * Assigned only at the end of onCreateView, after every required view has been found, so
     * onViewCreated can read it without null checks.
     */
    public FragmentInfoBinding binding;
    /**
     * Other fragments that ask the same activity's ViewModelProvider for SharedViewModel get this
     * same instance, which lets them share chartData.
     */
    public SharedViewModel viewModel;
    public final static int INITIAL_INDEX=0;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Each of the three branches below assigns this, so the value published later is never
        // null.
        ArrayList<SubInfoItem> list = null;
        // This is the field set in onCreate, and it must already be set here or reading chartData
        // on the next lines throws.
        SharedViewModel viewModel = this.viewModel;
        // requireActivity throws IllegalStateException if the fragment is detached, and every
        // string lookup below goes through it.
        Context requireActivity = requireActivity();
        MutableLiveData<ArrayList<SubInfoItem>> mutableLiveData = viewModel.chartData;

        // NewMainActivity.counter selects which info section is listed
             if (NewMainActivity.counter==0) {
               new ArrayList();
               // This section has five entries. Each SubInfoItem takes a drawable, a color
               // resource, a title and a text, in that order.
               SubInfoItem[] items = new SubInfoItem[5];
               String hypertensionTitle = requireActivity.getString(R.string.Hypertensionn);
               String hypertensionText = requireActivity.getString(R.string.types_of_hypertension);
               items[0] = new SubInfoItem(R.drawable.heart_min2,  R.color.normal, hypertensionTitle,hypertensionText);
                String rangeTitle = requireActivity.getString(R.string.normal_rangee);
                String rangeText = requireActivity.getString(R.string.know_normal_blood_pressure_range);
                items[1] = new SubInfoItem(R.drawable.gauge_min, R.color.elevated, rangeTitle,rangeText);
                String symptomsTitle = requireActivity.getString(R.string.hypertension_symptoms);
                String symptomsText = requireActivity.getString(R.string.understand_hypertension_symptoms);
                items[2] = new SubInfoItem(R.drawable.boy_min, R.color.hypertensive, symptomsTitle,symptomsText);
                String sugarTitle = requireActivity.getString(R.string.blood_sugarr);
                String sugarText = requireActivity.getString(R.string.normal_blood_sugar_levels);
                items[3] = new SubInfoItem(R.drawable.sugar_min, R.color.hyper1, sugarTitle, sugarText);

                String pulseTitle = requireActivity.getString(R.string.pulse_ratee);
                String pulseText = requireActivity.getString(R.string.know_about_heart_rate);
                items[4] = new SubInfoItem(R.drawable.pulse_min,R.color.hyper2,pulseTitle,pulseText);

                 // Arrays.asList keeps the array order but returns a fixed-size list, so it is
                 // copied into the ArrayList type that chartData holds.
                 list = new ArrayList<>(Arrays.asList(items));

          }
           else if (NewMainActivity.counter==1) {
                new ArrayList();
                // Counter value 1 selects this six-entry section.
                SubInfoItem[] items = new SubInfoItem[6];
                String dietTitle = requireActivity.getString(R.string.diett);
                String dietText = requireActivity.getString(R.string.eat_a_healthy_diet);
                items[0] = new SubInfoItem(R.drawable.diet, R.color.normal, dietTitle, dietText);
                String weightTitle = requireActivity.getString(R.string.weightt);
                String weightText = requireActivity.getString(R.string.keep_healthy_weight);
                items[1] = new SubInfoItem(R.drawable.weight, R.color.hyper1, weightTitle, weightText);
                String sleepTitle = requireActivity.getString(R.string.sleepp);
                String sleepText = requireActivity.getString(R.string.get_enough_sleep);
                items[2] = new SubInfoItem(R.drawable.sleep_min, R.color.hypotension, sleepTitle, sleepText);
                String activityTitle = requireActivity.getString(R.string.physical_activity);
                String activityText = requireActivity.getString(R.string.be_physically_active);
                items[3] = new SubInfoItem(R.drawable.phy_activity, R.color.tab_selected, activityTitle, activityText);

                String smokingTitle = requireActivity.getString(R.string.smokingg);
                String smokingText = requireActivity.getString(R.string.do_not_smoke);
                items[4] = new SubInfoItem(R.drawable.smoking_min, R.color.hypertensive, smokingTitle, smokingText);
                String alcoholTitle = requireActivity.getString(R.string.alcoholl);
                String alcoholText = requireActivity.getString(R.string.limit_alcohol_consumption);
                items[5] = new SubInfoItem(R.drawable.alcohol, R.color.elevated, alcoholTitle, alcoholText);
                list = new ArrayList<>(Arrays.asList(items));

            } else {
                new ArrayList();
                // Any counter value other than 0 or 1, including negatives and values above 2,
                // lands in this seven-entry section.
                SubInfoItem[] items = new SubInfoItem[7];
                String kidneyTitle = requireActivity.getString(R.string.chronic_kidney_disease);
                String kidneyText = requireActivity.getString(R.string.gradual_loss_of_kidney_function);
                items[0] = new SubInfoItem(R.drawable.kidney_min,  R.color.hypotension,kidneyTitle, kidneyText);
                String heartTitle = requireActivity.getString(R.string.chd1);
                String heartText = requireActivity.getString(R.string.congenital_heart_disease);
                items[1] = new SubInfoItem(R.drawable.heartdisease, R.color.hypertensive,heartTitle, heartText);
                String thyroidTitle = requireActivity.getString(R.string.thyroid1);
                String thyroidText = requireActivity.getString(R.string.thyroid_related_problems);
                items[2] = new SubInfoItem(R.drawable.thyroid,  R.color.elevated,thyroidTitle, thyroidText);
                String cerebroTitle = requireActivity.getString(R.string.cerebrovascular_disease);
                String cerebroText = requireActivity.getString(R.string.disease_affecting_brain);
                items[3] = new SubInfoItem(R.drawable.cerebrovascular_min,  R.color.hyper2,cerebroTitle, cerebroText);

                String covidTitle = requireActivity.getString(R.string.covid_19);
                String covidText = requireActivity.getString(R.string.covid);
                items[4] = new SubInfoItem(R.drawable.corona_min,  R.color.hyper1,covidTitle, covidText);
                String cvdTitle = requireActivity.getString(R.string.cvd1);
                String cvdText = requireActivity.getString(R.string.cardiovascular_disease);
                // This entry reuses the drawable and color of entry 1, so the two differ only by
                // title and text.
                items[5] = new SubInfoItem(R.drawable.heartdisease,  R.color.hypertensive,cvdTitle, cvdText);
                String malariaTitle = requireActivity.getString(R.string.malaria1);
                String malariaText = requireActivity.getString(R.string.acute_febrile_Illness_and_its_symptoms);
                items[6] = new SubInfoItem(R.drawable.malaria_min, R.color.normal, malariaTitle, malariaText);
                list= new ArrayList<>(Arrays.asList(items));
           }


        // The list is published before SubInfoFragment is added below, so the child can find
        // it already in place when it subscribes.
        mutableLiveData.setValue(list);

        // The listener receives this fragment together with the code 2.
        binding.backBtn.setOnClickListener(new DialogClickListener(2, this));
        BaseBundle arguments = getArguments();
        // With no arguments or no "title" key this yields null, and TextView.setText(null) shows
        // empty text.
        String title = arguments != null ? arguments.getString("title") : null;
        binding.title.setText(title);

        // The child fragment manager ties SubInfoFragment to this fragment's lifecycle, so the
        // child goes away with its parent.
        FragmentManager fragmentManager = getChildFragmentManager();
        // This replaces whatever occupies fragContainer with a new SubInfoFragment on every
        // call, so recreating the view never stacks a second copy.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(binding.fragContainer.getId(), new SubInfoFragment());
        // commit schedules the transaction rather than running it at once, so the child attaches
        // after this method returns, when chartData already holds the list.
        transaction.commit();

        // getPreference returns an Object that is cast to Boolean, with false as the default. The
        // container is hidden if the purchase flag is true or if no network is available.
        if ((Boolean) UtilsKt.getPreference(requireActivity(), "purchase", false) || !UtilsKt.isNetworkAvailable(requireActivity())) {
            // The value 8 is View.GONE, so the hidden container also gives up its layout space.
            binding.adCont.setVisibility(8);
        } else {
            // In the other case only a log line is written, and the ad container stays visible.
            Log.d("5423434", "Add Loaded Single Main Request");
        }

    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View rootView = getLayoutInflater().inflate(R.layout.fragment_info, viewGroup, false);
        // id tracks the view being looked up, so a missing one can be reported by name
        int id = R.id.ad_cont;
        // Before each lookup the id is advanced to the view about to be checked, so a failure
        // leaves id on the first missing view. For example, if ad_main is absent, id equals
        // R.id.ad_main when the chain exits.
        RelativeLayout adCont = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.ad_cont);
        if (adCont != null) {
            id = R.id.ad_main;
            FrameLayout adMain = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ad_main);
            if (adMain != null) {
                id = R.id.back_btn;
                ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back_btn);
                if (backBtn != null) {
                    id = R.id.diseases;
                    // diseases, fitness, health and linearLayout4 must exist in the layout even
                    // though the binding built below does not receive them.
                    MaterialCardView diseases = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.diseases);
                    if (diseases != null) {
                        id = R.id.fitness;
                        MaterialCardView fitness = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.fitness);
                        if (fitness != null) {
                            id = R.id.frag_container;
                            FrameLayout fragContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.frag_container);
                            if (fragContainer != null) {
                                id = R.id.health;
                                MaterialCardView health = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.health);
                                if (health != null) {
                                    id = R.id.linearLayout4;
                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearLayout4);
                                    if (linearLayout4 != null) {
                                        id = R.id.title;
                                        TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                                        if (title != null) {
                                            id = R.id.view;
                                            View view = ViewBindings.findChildViewById(rootView, R.id.view);
                                            if (view != null) {
                                                // This cast requires the layout's root element to be
                                                // a FrameLayout, or a ClassCastException is thrown.
                                                FrameLayout root = (FrameLayout) rootView;
                                                this.binding = new FragmentInfoBinding(root, adCont, adMain, backBtn, fragContainer, title, view);
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the fully qualified name in package:type/entry form, which
        // identifies the missing view in the message.
        String resourceName = rootView.getResources().getResourceName(id);
        // Throwing here stops view creation instead of leaving binding null for onViewCreated.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * Runs before onCreateView and onViewCreated, so viewModel is ready when onViewCreated reads
     * it.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Scoping the provider to the activity rather than to this fragment is what makes the
        // instance shared and lets it outlive this fragment's view.
        this.viewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
    }
}
