/*
 * Builds the home screen from the home layout, showing the latest blood-pressure and pulse text, a
 * chart of the shared reading list, and a row of action cards. onCreate fetches the
 * activity-scoped SharedViewModel, onCreateView inflates the layout and gathers every required
 * child into a FragmentHomeBinding, and onViewCreated then fills and wires those views. The fields
 * viewModel and binding are shared state: each is set by an earlier lifecycle callback and read
 * through null checks that throw an uninitialized-property exception, so the framework's call
 * order onCreate, onCreateView, onViewCreated is required. Changes to the reading list reach the
 * screen through the DataCallback observer registered in onViewCreated.
 */
package app.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.KLineChartView;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import app.databinding.FragmentHomeBinding;
import app.databinding.KLineChartBinding;
import app.listeners.ArticleShareClickListener;
import app.listeners.DataCallback;
import app.listeners.MeasureClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.AddFirstReadingClickListener;
import app.listeners.PremiumClickListener;
import app.listeners.ReminderClickListener;
import app.listeners.UtilsKt;
import app.data.BloodPressureRecord;
import app.viewmodel.SharedViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class HomeFragment extends Fragment {
    public static final int ZERO_VALUE = 0;
    /**
     * Set only at the end of onCreateView, and only after every required child has been found, so
     * a non-null binding means every view it holds exists.
     */
    public FragmentHomeBinding binding;
    public boolean hasLoaded;
    /**
     * A single observer instance for the fragment's lifetime; it is registered again for each new
     * view, and LiveData drops the old registration when the previous view lifecycle is destroyed.
     */
    public DataCallback observer = new DataCallback(this);
    /**
     * Null until onCreate runs; every read below checks it first.
     */
    public SharedViewModel viewModel;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Scoped to the host activity, so every fragment of that activity shares one
        // SharedViewModel; it is created here so it exists before onViewCreated reads it.
        this.viewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws at once if the framework passes a null inflater.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Uses the fragment's own getLayoutInflater(); the layoutInflater parameter is only checked
        // for null.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_home, container, false)
        ;
        // Holds the id of the view being looked up. It is updated before each lookup, so when a
        // lookup returns null the nested ifs fall through to the throw with the id that failed.
        // For example, if add2 is absent, the message names add2's resource.
        int id = R.id.add;
        // Each lookup searches only the inflated subtree and returns null rather than throwing
        // when the id is absent, which is what lets the chain stop at the first missing view.
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.add)
        ;
        if (materialCardView != null) {
            id = R.id.add2;
            MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.add2)
            ;
            if (materialCardView2 != null) {
                id = R.id.date_range;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.date_range)
                ;
                if (textView != null) {
                    id = R.id.history;
                    MaterialCardView materialCardView3 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.history)
                    ;
                    if (materialCardView3 != null) {
                        id = R.id.kline;
                        // The chart is found as a plain View and then cast, because the included
                        // chart layout's root is the chart itself.
                        View klineView = ViewBindings.findChildViewById(inflate, R.id.kline);
                        if (klineView != null) {
                            KLineChartView kLineChartView = (KLineChartView) klineView;
                            // The same chart view is passed as both the root and the chart field
                            // of the nested binding.
                            KLineChartBinding kLineChartBinding = new KLineChartBinding(kLineChartView, kLineChartView);
                            id = R.id.last_b_p;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.last_b_p)
                            ;
                            if (textView2 != null) {
                                id = R.id.last_b_pll;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.last_b_pll)
                                ;
                                if (linearLayout != null) {
                                    id = R.id.last_pulse;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.last_pulse)
                                    ;
                                    if (textView3 != null) {
                                        id = R.id.lower_ll;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.lower_ll)
                                        ;
                                        if (linearLayout2 != null) {
                                            id = R.id.no_results_layout;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.no_results_layout)
                                            ;
                                            if (constraintLayout != null) {
                                                id = R.id.pro;
                                                MaterialCardView materialCardView4 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.pro)
                                                ;
                                                if (materialCardView4 != null) {
                                                    id = R.id.pro_ic;
                                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.pro_ic)
                                                    ;
                                                    if (imageView != null) {
                                                        id = R.id.range_card;
                                                        MaterialCardView materialCardView5 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.range_card)
                                                        ;
                                                        if (materialCardView5 != null) {
                                                            id = R.id.share;
                                                            MaterialCardView materialCardView6 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.share)
                                                            ;
                                                            if (materialCardView6 != null) {
                                                                id = R.id.ss;
                                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.ss)
                                                                ;
                                                                if (constraintLayout2 != null) {
                                                                    // The order of these arguments must match the
                                                                    // FragmentHomeBinding constructor. The cast also
                                                                    // requires the layout's root to be a FrameLayout,
                                                                    // otherwise a ClassCastException is thrown here.
                                                                    this.binding = new FragmentHomeBinding((FrameLayout) inflate, materialCardView, materialCardView2, textView, materialCardView3, kLineChartBinding, textView2, textView3, constraintLayout, materialCardView4, imageView, materialCardView5, materialCardView6, constraintLayout2);
                                                                    FrameLayout frameLayout = (FrameLayout) inflate;
                                                                    Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.root");
                                                                    // Returned to the framework, which attaches it to
                                                                    // the container; inflate was called with
                                                                    // attachToRoot false so that it is not added twice.
                                                                    return frameLayout;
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
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null. getResourceName turns the
        // numeric id into its package:type/name form, so the message names the layout entry that
        // is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().
                getResourceName(id)))
                ;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Throws if the framework passes a null view.
        Intrinsics.checkNotNullParameter(view, "view");
        // Starts the view-created coroutine on the IO dispatcher. It runs alongside
        // the setup below, not before it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new HomeOnViewCreatedCoroutine(this).invoke(continuation));
        // The viewModel from onCreate; if it were still null, this throws before any view is
        // touched.
        SharedViewModel sharedViewModel = this.viewModel;
        if (sharedViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData entryList = sharedViewModel.entryList;
        // When the fragment has no activity, the method returns here and skips the observer,
        // chart, texts and click listeners, although the coroutine above has already started.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The list observer is bound to this fragment's view, so it goes with the view.
        entryList.observe(getViewLifecycleOwner(), this.observer);
        // Logs the time this point is reached, at error level.
        Log.e("qwqwqwqwqw", "onViewCreated: " + System.currentTimeMillis());
        SharedViewModel sharedViewModel2 = this.viewModel;
        if (sharedViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // getValue returns null while the list has never been set; in that case the chart is not
        // filled here and keeps whatever it showed after inflation.
        ArrayList<BloodPressureRecord> arrayList = sharedViewModel2.entryList.getValue();
        if (arrayList != null) {
            FragmentHomeBinding fragmentHomeBinding = this.binding;
            if (fragmentHomeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            KLineChartView kLineChartView = fragmentHomeBinding.kline.kLineChart;
            Intrinsics.checkNotNullExpressionValue(kLineChartView, "binding.kline.kLineChart");
            // setData is called as a static helper that takes the chart view as its first argument
            // and the full record list as its second.
            KLineChartView.setData(kLineChartView, arrayList);
        }
        FragmentHomeBinding fragmentHomeBinding2 = this.binding;
        if (fragmentHomeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each listener receives this fragment so it can act on it when clicked; the integer
        // passed with it is forwarded unchanged.
        fragmentHomeBinding2.pro.setOnClickListener(new PremiumClickListener(1, this));
        FragmentHomeBinding fragmentHomeBinding3 = this.binding;
        if (fragmentHomeBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Filled once from the view model's current state; nothing later in this method updates
        // it.
        TextView textView = fragmentHomeBinding3.lastBP;
        SharedViewModel sharedViewModel3 = this.viewModel;
        if (sharedViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        textView.setText(sharedViewModel3.lastBloodPressureText());
        FragmentHomeBinding fragmentHomeBinding4 = this.binding;
        if (fragmentHomeBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Like the blood-pressure text, filled once from the view model when the view is created.
        TextView textView2 = fragmentHomeBinding4.lastPulse;
        SharedViewModel sharedViewModel4 = this.viewModel;
        if (sharedViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        textView2.setText(sharedViewModel4.lastPulseText());
        FragmentHomeBinding fragmentHomeBinding5 = this.binding;
        if (fragmentHomeBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentHomeBinding5.add.setOnClickListener(new ReminderClickListener(this, 1));
        // The upgrade icon is only shown until the app has been purchased
        if (((Boolean) UtilsKt.getPreference(requireContext(), "purchase", Boolean.FALSE)).booleanValue()) {
            FragmentHomeBinding fragmentHomeBinding6 = this.binding;
            if (fragmentHomeBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 8 is View.GONE, which also removes the icon's space from the layout.
            fragmentHomeBinding6.proIc.setVisibility(8);
        } else {
            FragmentHomeBinding fragmentHomeBinding7 = this.binding;
            if (fragmentHomeBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 0 is View.VISIBLE. It is set explicitly because the visibility can be reached again
            // on a re-created view.
            fragmentHomeBinding7.proIc.setVisibility(0);
        }
        FragmentHomeBinding fragmentHomeBinding8 = this.binding;
        if (fragmentHomeBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentHomeBinding8.add2.setOnClickListener(new AddFirstReadingClickListener(1, this));
        FragmentHomeBinding fragmentHomeBinding9 = this.binding;
        if (fragmentHomeBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentHomeBinding9.noResultsLayout.setOnClickListener(new ClickListener());
        FragmentHomeBinding fragmentHomeBinding10 = this.binding;
        if (fragmentHomeBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Only the part before the first " - " is trimmed and shown. For example, "Week 3 - Week
        // 4" shows "Week 3", and a text with no " - " is shown whole after trimming; split with
        // limit 0 means no limit on the number of parts.
        TextView textView3 = fragmentHomeBinding10.dateRange;
        SharedViewModel sharedViewModel5 = this.viewModel;
        if (sharedViewModel5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Only the start of the "start - end" range is shown
        textView3.setText(StringsKt.trim((CharSequence) StringsKt.split(sharedViewModel5.getDateRangeText(), new String[]{" - "}, false, 0).get(0)).toString())
        ;
        FragmentHomeBinding fragmentHomeBinding11 = this.binding;
        if (fragmentHomeBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Gives the date-range card a click action; the label set just above is not refreshed by
        // this method.
        fragmentHomeBinding11.rangeCard.setOnClickListener(new MeasureClickListener(1, this));
        FragmentHomeBinding fragmentHomeBinding12 = this.binding;
        if (fragmentHomeBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentHomeBinding12.share.setOnClickListener(new ArticleShareClickListener(1, this));
        FragmentHomeBinding fragmentHomeBinding13 = this.binding;
        // The last binding access inverts the usual check, but it has the same effect: it sets the
        // listener when the binding is present and throws otherwise.
        if (fragmentHomeBinding13 != null) {
            fragmentHomeBinding13.history.setOnClickListener(new MultiActionClickListener(1, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
