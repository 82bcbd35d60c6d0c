/*
 * Routes two click handlers through one listener class, chosen by kind. Kind 0 leaves
 * NewMainActivity for MainActivity, putting an interstitial in front when the user has not
 * purchased and is online. Any other kind resets the shared view model and then opens the
 * add-reading form from HomeFragment. The target object is cast to the type its kind expects, so
 * pairing a kind with the wrong target throws ClassCastException. Both branches treat a null
 * lateinit property as an error and throw UninitializedPropertyAccessException.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AdHelper;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AppClass;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.MainActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.NewMainActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;

import ads.AdManager;
import analytics.AnalyticsLogger;
import app.databinding.ActivityNewMainBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui.AddReadingFragment;
import app.ui.HomeFragment;
import app.viewmodel.SharedViewModel;

public final class AddFirstReadingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                NewMainActivity this$0 = (NewMainActivity) this.target;
                int i = NewMainActivity.counter;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Set before the binding check, so the flag is raised even when the binding turns
                // out to be uninitialized.
                NewMainActivity.adShown = true;
                ActivityNewMainBinding activityNewMainBinding = this$0.binding;
                if (activityNewMainBinding != null) {
                    // Hides the overlay before leaving.
                    activityNewMainBinding.noResultsLayout.setVisibility(View.GONE);
                    Intent mainIntent = new Intent(this$0, MainActivity.class);
                    // Ad gate: the stored "purchase" flag defaults to false, so a user with no
                    // stored purchase and with network goes through the interstitial path, while
                    // purchasers or offline users start MainActivity directly.
                    if (!(Boolean) UtilsKt.getPreference(this$0, "purchase", Boolean.FALSE) && UtilsKt.isNetworkAvailable(this$0)) {
                        ProgressDialog progressDialog = AdHelper.progressDialog;
                        AdHelper.InterstitialLauncher.showInterAd(this$0, mainIntent);
                        AppClass.adReady = false;
                    } else {
                        // Clears the back stack on
                        // entering MainActivity.
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        this$0.startActivity(mainIntent);
                    }
                    return;
                }
                // Reached only when binding is null; the Intrinsics call always throws, so the
                // throw null below never runs.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                HomeFragment this$02 = (HomeFragment) this.target;
                int i2 = HomeFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Bundle bundle = new Bundle();
                bundle.putString("ClickAddReadingFirst", "ClickAddReadingFirst");
                AdManager adManager = AppClass.adManager;
                // The event is logged before the view model is checked, so it fires even when the
                // click later throws.
                AnalyticsLogger.logEvent(bundle, "ClickAddReadingFirst", "112233", "ClickAddReadingFirst");
                SharedViewModel sharedViewModel = this$02.viewModel;
                if (sharedViewModel != null) {
                    // Reset the reading form to its default values
                    sharedViewModel.isLoading = false;
                    // Worked defaults are 115/75 with pulse 90; updateCategory is called only
                    // after all three have been assigned.
                    sharedViewModel.systolic = 115;
                    sharedViewModel.diastolic = 75;
                    sharedViewModel.pulse = 90;
                    sharedViewModel.updateCategory();
                    SharedViewModel sharedViewModel2 = this$02.viewModel;
                    if (sharedViewModel2 != null) {
                        // Index 2 is selected before the form opens; the lateinit property is read
                        // and null-checked again at each step.
                        sharedViewModel2.updateSelectedIndex(2);
                        SharedViewModel sharedViewModel3 = this$02.viewModel;
                        if (sharedViewModel3 != null) {
                            sharedViewModel3.note = "";
                            androidx.fragment.app.FragmentActivity activity = this$02.getActivity();
                            // A detached fragment has no activity, so the form is then not opened,
                            // yet the view model has already been reset.
                            if (activity != null) {
                                androidx.fragment.app.FragmentManager _fragmentManager = activity.getSupportFragmentManager();
                                if (_fragmentManager != null) {
                                    androidx.fragment.app.FragmentTransaction addTransaction = _fragmentManager.beginTransaction();
                                    // Using add rather than replace keeps HomeFragment under the
                                    // new form, and the back stack entry lets Back pop the form to
                                    // return home.
                                    addTransaction.add(R.id.frag_container, new AddReadingFragment());
                                    addTransaction.addToBackStack(null);
                                    addTransaction.commit();
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
    }

    public AddFirstReadingClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
