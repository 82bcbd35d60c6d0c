package app.listeners;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import ads.AdEventListener;
import ads.LoadFailure;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdListener extends AdEventListener {
    public final /* synthetic */ Activity activity;

    public InterstitialAdListener(Activity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onLoadFailed(LoadFailure p0) {
        Log.d("5423434", String.valueOf(p0));
    }

    @Override
    public final void onLoaded() {
        Log.d("5423434", "Add Loaded");
    }

    @Override
    public final void onClicked() {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(\n           \u2026ctivity\n                )");
        Bundle bundle = new Bundle();
        bundle.putString("ad_clicked_main", "clicked");
        firebaseAnalytics.a(bundle, "ad_clicked_main");
    }
}
