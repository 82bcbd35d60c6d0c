/*
 * Shared click handler whose int type picks the action and whose Object target is cast to match
 * it. Type 0 expects a NewMainActivity and opens ArticlesActivity with the diet tips title. Every
 * other type expects a HomeFragment: it writes a preset reading into the SharedViewModel and then
 * stacks a HistoryFragment. Both paths use AdHelper's interstitial when the "purchase" preference
 * is false and the network is up, and in that case they clear AppClass.showResumeAd.
 */
package app.listeners;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AdHelper;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AppClass;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.ArticlesActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.NewMainActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;

import ads.AdManager;
import analytics.AnalyticsLogger;
import app.ui.HistoryFragment;
import app.ui.HomeFragment;
import prefs.PrefEvents;
import app.viewmodel.SharedViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener implements android.view.View.OnClickListener {

    /**
     * Only 0 is handled on its own; any other value, negative ones included, takes the
     * HomeFragment path.
     */
    public final int type;
    /**
     * Must be a NewMainActivity when type is 0 and a HomeFragment otherwise, or the cast in
     * onClick throws ClassCastException.
     */
    public final Object target;


    public MultiActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(android.view.View view) {
        switch (type) {
            case 0: {
                NewMainActivity activity = (NewMainActivity) target;
                int counter = NewMainActivity.counter;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, ArticlesActivity.class);
                intent.putExtra("title", activity.getString(R.string.diet_tips));
                // With no stored "purchase" value the default false applies, so the intent goes to
                // the interstitial helper whenever the network is available. Example: with
                // purchase true and a working connection, ArticlesActivity starts at once with no
                // interstitial.
                if (!(boolean) UtilsKt.getPreference(activity, "purchase", false) && UtilsKt.isNetworkAvailable(activity)) {
                    ProgressDialog progressDialog = AdHelper.progressDialog;
                    AdHelper.InterstitialAdHelper.showInterstitial(activity, intent);
                    AppClass.showResumeAd = false;
                } else {
                    activity.startActivity(intent);
                }

                SharedPreferences sharedPree = activity.getSharedPreferences("PREFERENCE", 0);
                // The flag defaults to true, so a store without "Main_Article2" enters this block.
                // putFlagAndBundle receives that key with false and the event names, and the
                // Bundle it returns becomes the logged extras.
                if (sharedPree.getBoolean("Main_Article2", true)) {
                    Bundle extras = PrefEvents.putFlagAndBundle(sharedPree, "Main_Article2", false, "Main_Article2", "Main_Article2");
                    AdManager adManager = AppClass.adManager;
                    AnalyticsLogger.logEvent(extras, "Main_Article2", "112233", "Main_Article2");
                }
                break;
            }
            default: {
                HomeFragment fragment = (HomeFragment) target;
                int zeroValue = HomeFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // A viewModel that is still null throws UninitializedPropertyAccessException
                // before any value is written or any fragment is added.
                SharedViewModel sharedViewModel = fragment.viewModel;
                if (sharedViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // These are set before the transaction is built, so they are already in the view
                // model when HistoryFragment is added: 115 systolic, 75 diastolic, pulse 90.
                sharedViewModel.systolic = 115;
                sharedViewModel.diastolic = 75;
                sharedViewModel.pulse = 90;

                FragmentActivity parentActivity = fragment.getActivity();
                if (parentActivity != null) {
                    FragmentManager fragmentManager = parentActivity.getSupportFragmentManager();
                    if (fragmentManager != null) {
                        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                        // add keeps the current fragment beneath HistoryFragment rather than
                        // replacing it, and the back stack entry lets Back pop HistoryFragment off
                        // again.
                        transaction.add(R.id.frag_container, new HistoryFragment());
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }
                }

                // This runs after the commit, and requireActivity throws IllegalStateException if
                // the fragment is no longer attached. The interstitial gets a null intent because
                // the screen change has already gone through the fragment transaction.
                if (!(boolean) UtilsKt.getPreference(fragment.requireActivity(), "purchase", false) && UtilsKt.isNetworkAvailable(fragment.requireActivity())) {
                    ProgressDialog progressDialog = AdHelper.progressDialog;
                    AdHelper.InterstitialAdHelper.showInterstitial((Activity) fragment.requireActivity(), null);
                    AppClass.showResumeAd = false;
                }
                break;
            }
        }
    }
}
