package bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;

import app.billing.BillingCallbacks;

/**
 * Connection callback of the paywall's billing client: once connected it asks for the
 * subscription's details, which SkuDetailsResponseListener puts on the price labels.
 */
public final class BillingConnectionListener implements BillingCallbacks {
    public final InappActivity activity;

    public BillingConnectionListener(InappActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingResult(BillingResult billingResult) {
        // Details are queried only on OK (0); otherwise the price labels are never filled.
        if (billingResult.a == 0) {
            SkuDetailsParams.Builder builder = new SkuDetailsParams.Builder();
            ArrayList<String> skus = new ArrayList<>();
            skus.add(AppClass.reminderSchedule);
            builder.b = skus;
            // "subs" asks for subscription details for the one SKU in skus,
            // AppClass.reminderSchedule.
            builder.a = "subs";
            // Uses the shared AppClass client, which must be connected when this runs.
            AppClass.billingClient.querySkuDetailsAsync(builder.a(), new SkuDetailsResponseListener(activity));
        }
    }

    @Override
    public void onDisconnected() {
    }
}
