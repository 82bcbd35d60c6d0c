/*
 * Handles clicks for three unrelated screens, picked by the type code fixed at construction. The
 * stored object is cast to the class each branch needs, so a type paired with the wrong object
 * fails with a ClassCastException only when clicked. Type 0 opens this app's store listing from
 * SettingActivity, and type 1 ends the welcome screen and starts NewMainActivity. Every other type
 * takes a fragment back by showing the bottom navigation and popping the back stack.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.ui.AddReadingFragment;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AppClass;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.NewMainActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.SettingActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.WelcomeActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Read on each click: 0 and 1 have their own branches, and any other value takes the fragment
     * branch.
     */
    public final int type;
    /**
     * Receiver of the action: a SettingActivity for type 0, a WelcomeActivity for type 1 and a
     * Fragment otherwise.
     */
    public final Object object;

    public ActionClickListener2(int i, Object obj) {
        this.type = i;
        this.object = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SettingActivity settingActivity = (SettingActivity) this.object;
                int requestCode = SettingActivity.requestCode;
                // Throws at once if the stored object is null, before any intent is built.
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                // Open the store app first, fall back to the web store page
                try {
                    // If no app handles the market scheme,
                    // the catch below opens the same listing over https.
                    settingActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + settingActivity.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (ActivityNotFoundException unused) {
                    // This fallback is outside the try, so if no app handles https either, the
                    // ActivityNotFoundException leaves onClick.
                    settingActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + settingActivity.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                return;
            case 1:
                WelcomeActivity welcomeActivity = (WelcomeActivity) this.object;
                int welcomeRequestCode = WelcomeActivity.requestCode;
                Intrinsics.checkNotNullParameter(welcomeActivity, "this$0");
                // Stores isFirstRun=false in the private PREFERENCE file. apply() writes to disk
                // in the background, so this click does not wait for it.
                welcomeActivity.getSharedPreferences("PREFERENCE", 0).edit().putBoolean("isFirstRun", false).apply();
                // Bumps the shared static counter once per completed welcome.
                AppClass.adCounter++;
                welcomeActivity.startActivity(new Intent(welcomeActivity, NewMainActivity.class));
                // Finishing removes the welcome screen from the back stack, so Back in
                // NewMainActivity does not return to it.
                welcomeActivity.finish();
                return;
            default:
                // Every type other than 0 and 1 expects an AddReadingFragment.
                // AddReadingFragment and HistoryFragment share this back action.
                androidx.fragment.app.Fragment addReadingFragment = (androidx.fragment.app.Fragment) this.object;
                int selectedCategory = AddReadingFragment.selectedCategory;
                Intrinsics.checkNotNullParameter(addReadingFragment, "this$0");
                FragmentActivity activity2 = addReadingFragment.getActivity();
                BottomNavigationView bottomNavigationView = activity2 != null ? (BottomNavigationView) activity2.findViewById(R.id.bottom_navigation) : null;
                if (bottomNavigationView != null) {
                    // Shows the bottom navigation again before popping the back
                    // stack. Both steps are skipped once the fragment is detached and
                    // getActivity() returns null.
                    bottomNavigationView.setVisibility(View.VISIBLE);
                }
                // getActivity() is read again rather than reused, and a null result here skips
                // only the pop.
                FragmentActivity activity3 = addReadingFragment.getActivity();
                FragmentManager supportFragmentManager = activity3 != null ? activity3.getSupportFragmentManager() : null;
                if (supportFragmentManager != null) {
                    // popBackStack() is queued, not run at once, so the fragment is removed after
                    // this handler returns.
                    supportFragmentManager.popBackStack();
                    return;
                }
                return;
        }
    }
}
