/*
 * Handles the billing client's result for the subscription screen. On success it walks the
 * returned SKU entries, and for the one whose productId equals AppClass.reminderSchedule it posts
 * a PriceLabelUpdater to the UI thread with the period, free-trial period, price and the two label
 * views. Any other result code shows a short error toast instead.
 */
package bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor;

import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import app.listeners.PriceLabelUpdater;

public final class SkuDetailsResponseListener implements app.billing.PurchaseHistoryListener {

    public final InappActivity activity;


    public SkuDetailsResponseListener(InappActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onPurchaseHistory(com.android.billingclient.api.BillingResult billingResult, java.util.ArrayList skuDetailsList) {
        // A value of 0 in billingResult.a is taken as success; any other value shows
        // billingResult.b in a toast prefixed with "Error".
        if (billingResult.a == 0) {

            java.util.ArrayList<String> proList = new java.util.ArrayList<>();
            proList.add(AppClass.reminderSchedule);
            com.android.billingclient.api.d_2.a_2 skuDetailsQuery;

            skuDetailsQuery = new com.android.billingclient.api.d_2.a_2();
            skuDetailsQuery.b = new java.util.ArrayList<>(proList);
            skuDetailsQuery.a = "subs";

            String msges;
            if (billingResult.a == 0 && skuDetailsList != null) {
                java.util.Iterator<com.android.billingclient.api.SkuDetails> skuIterator = skuDetailsList.iterator();
                while (skuIterator.hasNext()) {
                    com.android.billingclient.api.SkuDetails skuDetails = skuIterator.next();

                    // Fields are read by key with optString. The view lookups run for every entry,
                    // not only the matching one.
                    String sku = skuDetails.b.optString("productId");
                    TextView monthlyPrice = activity.findViewById(R.id.yearlyprice);
                    String subsPeriod = skuDetails.b.optString("subscriptionPeriod");
                    TextView freeTrial = activity.findViewById(R.id.free_trial_tv);
                    String subsPeriodFreeTrial = skuDetails.b.optString("freeTrialPeriod");
                    String price = skuDetails.b.optString("price");

                    // Only the entry matching AppClass.reminderSchedule updates the labels. If
                    // several entries matched, each would post its own update and the last one
                    // posted would be applied last. runOnUiThread is used because the TextViews
                    // may only be changed on the UI thread.
                    if (AppClass.reminderSchedule.equals(sku)) {
                        activity
                                .runOnUiThread(new PriceLabelUpdater(this, subsPeriod, subsPeriodFreeTrial, freeTrial, price, monthlyPrice
                                ));
                    }
                }

                Log.i("BBC", "I got response");
                Log.i("BBC", String.valueOf(billingResult.a));
                // The final log line is billingResult.b on success, or "Sku is null" when the list
                // is null.
                msges = billingResult.b;

            } else msges = "Sku is null";
            Log.i("BBC", msges);
        } else {
            Toast.makeText(activity.getApplicationContext(), "Error " + billingResult.b, Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
