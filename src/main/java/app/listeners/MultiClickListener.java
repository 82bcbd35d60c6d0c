/*
 * Runs one of three screen-specific actions on click, chosen by kind, casting target to the type
 * that kind expects. Kind 0 opens the question screen from the main activity with the blood
 * pressure title string, going through the interstitial ad helper when the app is unpurchased and
 * online, and logs the Main_Test2 analytics event on the first click. Kind 1 goes back from the
 * view-all articles screen. Any other kind hides the host's bottom navigation and pops the
 * fragment back stack.
 */
package app.listeners;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.ui.InfoDetailFragment;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AdHelper;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AppClass;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.NewMainActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.QuestionActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.ViewAllArticleActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ads.AdManager;
import analytics.AnalyticsLogger;
import prefs.PrefEvents;

/**
 * Click listener whose behaviour is selected by {@code kind}.
 */
public final class MultiClickListener implements View.OnClickListener {

    /**
     * target must match kind: NewMainActivity for 0, ViewAllArticleActivity for 1,
     * InfoDetailFragment otherwise. A mismatch throws ClassCastException at click time.
     */
    public final int kind;
    public final Object target;

    public MultiClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                NewMainActivity activity = (NewMainActivity) target;
                int i = NewMainActivity.counter;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, QuestionActivity.class);
                intent.putExtra("testTitle", activity.getString(R.string.blood_pressure));
                // Only unpurchased users with a network have the intent handed to the interstitial
                // helper; the purchase preference defaults to false.
                if (!((Boolean) UtilsKt.getPreference(activity, "purchase", Boolean.FALSE)).booleanValue() && UtilsKt.isNetworkAvailable(activity)) {
                    ProgressDialog progressDialog = AdHelper.progressDialog;
                    AdHelper.InterstitialAdHelper.show(activity, intent);
                    AppClass.adShown = false;
                } else {
                    activity.startActivity(intent);
                }
                SharedPreferences sharedPreferences = activity.getSharedPreferences("PREFERENCE", 0);
                // The Main_Test2 flag defaults to true, so the first click logs. The same key and
                // false are passed to putFlagAndBundle before logging.
                if (sharedPreferences.getBoolean("Main_Test2", true)) {
                    Bundle bundle = PrefEvents.putFlagAndBundle(sharedPreferences, "Main_Test2", false, "Main_Test2", "Main_Test2");
                    AdManager adManager = AppClass.adManager;
                    AnalyticsLogger.logEvent(bundle, "Main_Test2", "112233", "Main_Test2");
                    return;
                }
                return;
            }
            case 1:
                ViewAllArticleActivity viewAllActivity = (ViewAllArticleActivity) target;
                int counter = ViewAllArticleActivity.counter;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewAllActivity, "this$0");
                viewAllActivity.onBackPressed();
                return;
            default:
                InfoDetailFragment fragment = (InfoDetailFragment) target;
                int noValue = InfoDetailFragment.NO_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                Activity hostActivity = fragment.getActivity();
                // The fragment may be detached, so both lookups check for a null activity; with no
                // activity the click does nothing.
                BottomNavigationView bottomNavigationView = hostActivity != null ? (BottomNavigationView) hostActivity.findViewById(R.id.bottom_navigation) : null;
                if (bottomNavigationView != null) {
                    // Hidden before the pop; nothing in this branch shows the bar again.
                    bottomNavigationView.setVisibility(View.GONE);
                }
                FragmentActivity fragmentActivity = fragment.getActivity();
                if (fragmentActivity != null) {
                    FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                    if (fragmentManager != null) {
                        // popBackStack is queued rather than run at once, so the fragment is still
                        // attached when this returns.
                        fragmentManager.popBackStack();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
