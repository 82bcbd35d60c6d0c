/*
 * Maps each purchase update on the in-app purchase screen to a toast based on the result's a
 * value. Values 0 and 7 acknowledge every returned purchase, show a long toast, save the purchase
 * preference as true and show the payment alert. Every other value shows a short error toast and
 * returns without changing the saved state.
 */
package app.listeners;

import android.widget.Toast;

import app.billing.PurchaseUpdateListener;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.InappActivity;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.BillingResult;

import java.util.List;

public final class PurchaseListener implements PurchaseUpdateListener {
    public final /* synthetic */ InappActivity activity;

    public PurchaseListener(InappActivity inappActivity) {
        this.activity = inappActivity;
    }

    @Override
    public final void onPurchaseUpdate(BillingResult billingResult, List<Purchase> purchases) {
        InappActivity inappActivity;
        String str;
        // In BillingClient response codes, 0 is OK, 7 item already owned, 3 billing unavailable, 6
        // error, -1 service disconnected, -3 service timeout, 2 service unavailable and 1 user
        // cancelled.
        int i2 = billingResult.a;
        if (i2 == 0) {
            // A null purchase list is skipped, but the success toast and saved flag still follow.
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    InappActivity.acknowledgePurchase(purchase);
                }
            }
            inappActivity = this.activity;
            str = "Successfully Remove ads";
        } else if (i2 == 7) {
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    InappActivity.acknowledgePurchase(purchase);
                }
            }
            inappActivity = this.activity;
            str = "Purchases Restored...";
        } else {
            if (i2 == 3) {
                inappActivity = this.activity;
                str = "Billing Unavailable..!";
            } else if (i2 == 6) {
                inappActivity = this.activity;
                str = "Billing Error..!";
            } else if (i2 == -1) {
                inappActivity = this.activity;
                str = "Service Disconnected..!";
            } else if (i2 == -3) {
                inappActivity = this.activity;
                str = "Service Timeout..!";
            } else if (i2 == 2) {
                inappActivity = this.activity;
                str = "Service Unavailable..!";
            } else if (i2 == 1) {
                inappActivity = this.activity;
                str = "Billing not Completed..!";
            } else {
                inappActivity = this.activity;
                str = "Billing Error..!";
            }
            // Toast length 0 is LENGTH_SHORT; the success path below uses 1, LENGTH_LONG.
            Toast.makeText(inappActivity, str, 0).show();
            return;
        }
        Toast.makeText(inappActivity, str, 1).show();
        // Written only on 0 or 7, so an unlisted value never marks the purchase as made.
        UtilsKt.savePreference(this.activity, "purchase", Boolean.TRUE);
        this.activity.showPaymentAlert();
    }
}
