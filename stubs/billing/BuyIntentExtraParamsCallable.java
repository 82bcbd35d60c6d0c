// Stand-in for the Play Billing library's getBuyIntentExtraParams call: the flow ends unpaid, as BuyIntentCallable.
package billing;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;

import java.util.concurrent.Callable;

public final class BuyIntentExtraParamsCallable implements Callable<Bundle> {
    public BuyIntentExtraParamsCallable(BillingClientImpl client, int apiVersion, String productId, String skuType,
            BillingFlowParams params, Bundle extras) {
    }

    @Override
    public Bundle call() {
        return BuyIntentCallable.unpaid();
    }
}
