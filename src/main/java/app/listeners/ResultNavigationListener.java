/*
 * Two click handlers selected by kind over an AppCompatActivity target. Kind 0 hides
 * NewMainActivity's no-results overlay, and any other kind leaves TestResultActivity for
 * NewMainActivity, going through an interstitial when the user has not purchased and has network.
 * Unlike the other listeners, the constructor takes the activity first and the kind second.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AdHelper;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AppClass;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.NewMainActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.TestResultActivity;

import androidx.appcompat.app.AppCompatActivity;
import app.databinding.ActivityNewMainBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ResultNavigationListener implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // The target is declared as AppCompatActivity, so kind 0 with any other activity
                // type fails this cast.
                NewMainActivity this$0 = (NewMainActivity) this.target;
                int i = NewMainActivity.counter;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ActivityNewMainBinding activityNewMainBinding = this$0.binding;
                if (activityNewMainBinding != null) {
                    // Closes the overlay without navigating.
                    activityNewMainBinding.noResultsLayout.setVisibility(View.GONE);
                    return;
                } else {
                    // A null binding means the lateinit property was never set, and the Intrinsics
                    // call throws UninitializedPropertyAccessException.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default: {
                TestResultActivity this$02 = (TestResultActivity) this.target;
                int i2 = TestResultActivity.counter;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intent mainIntent = new Intent(this$02, NewMainActivity.class);
                // Purchasers or offline users go straight to NewMainActivity; no intent flags are
                // added, and TestResultActivity is not finished here.
                if (!(Boolean) UtilsKt.getPreference(this$02, "purchase", Boolean.FALSE) && UtilsKt.isNetworkAvailable(this$02)) {
                    ProgressDialog progressDialog = AdHelper.progressDialog;
                    AdHelper.InterstitialLauncher.showInterAd(this$02, mainIntent);
                    AppClass.adReady = false;
                } else {
                    this$02.startActivity(mainIntent);
                }
                return;
            }
        }
    }

    public ResultNavigationListener(AppCompatActivity h, int i) {
        this.kind = i;
        this.target = h;
    }
}
