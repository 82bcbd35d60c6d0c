/*
 * Handles the end of billing setup. When the response code is 0, which the Play Billing library
 * uses for OK, it asks the shared AppClass.billingClient for the details of one subscription
 * product, AppClass.reminderSchedule, and for the user's current subscription purchases. Both
 * queries are asynchronous and report to handlers built around the Splash activity given at
 * construction. Any other code, and any disconnect, changes nothing.
 */
package app.listeners;

import android.util.Log;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AppClass;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.Splash;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;

import ads.AdManager;
import app.billing.BillingCallbacks;
import kotlin.jvm.internal.Intrinsics;

public final class BillingSetupListener implements BillingCallbacks {

    public final Splash splash;
    public BillingSetupListener(Splash splash) {this.splash=splash;}

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onBillingResult(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.a;

        // A failed setup falls through with no query and no retry.
        if (responseCode == 0) {
            // Query available subscriptions
            ArrayList productList = new ArrayList<>();
            productList.add(AppClass.reminderSchedule); // Add subscription product ID
            SkuDetailsParams.Builder queryProductDetailsParams = new SkuDetailsParams.Builder();
            // The builder gets its own copy of the one-item list, so later changes to productList
            // do not reach the request; b carries the product IDs and a carries the "subs" type.
            queryProductDetailsParams.b = new ArrayList<>(productList); // Set product list
            queryProductDetailsParams.a = "subs"; // Specify the type as subscription

            Splash activity = splash;
            AdManager interstitialAd = Splash.splashAd;

            BillingClient billingClient = AppClass.billingClient;
            // Each query checks AppClass.billingClient for null on its own, so a missing client
            // skips that query quietly while the log line below still runs.
            if (billingClient != null) {
                // Query product details for subscription
                billingClient.querySkuDetailsAsync(queryProductDetailsParams.a(), new SplashBillingCallback(activity));
            }

            Log.e("billingClient", "onBillingSetupFinished: ");

            if (AppClass.billingClient != null) {
                AppClass.billingClient.queryPurchasesAsync("subs", new PurchaseStatusHandler(activity));
            }
        }
    }
}
