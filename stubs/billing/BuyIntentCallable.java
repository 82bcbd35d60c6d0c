// Stand-in for the Play Billing library's getBuyIntent call: with no Play Store the flow ends unpaid (USER_CANCELED).
package billing;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;

import java.util.concurrent.Callable;

public final class BuyIntentCallable implements Callable<Bundle> {
    public BuyIntentCallable(BillingClientImpl client, String productId, String skuType) {
    }

    @Override
    public Bundle call() {
        // Never reaches Play; always answers USER_CANCELED.
        return unpaid();
    }

    static Bundle unpaid() {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 1);
        bundle.putString("DEBUG_MESSAGE", "No purchase (billing stand-in)");
        return bundle;
    }
}
