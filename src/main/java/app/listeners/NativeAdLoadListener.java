/*
 * Reacts to a native ad's events. A successful or failed load is only logged under the tag
 * 5423434, and a click records an ad_clicked_main analytics event for the held activity.
 */
package app.listeners;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import ads.AdEventListener;
import ads.AdLoadError;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdLoadListener extends AdEventListener {
    public final /* synthetic */ Activity activity;

    public NativeAdLoadListener(Activity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError p0) {
        Log.d("5423434", String.valueOf(p0));
    }

    @Override
    public final void onAdLoaded() {
        Log.d("5423434", "Add Loaded");
    }

    @Override
    public final void onAdClicked() {
        // The analytics instance is fetched on each click; the check below throws if it came back
        // null, and the bundle carries one parameter named like the event.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(\n           \u2026ctivity\n                )");
        Bundle bundle = new Bundle();
        bundle.putString("ad_clicked_main", "clicked");
        firebaseAnalytics.logEvent("ad_clicked_main", bundle);
    }
}
