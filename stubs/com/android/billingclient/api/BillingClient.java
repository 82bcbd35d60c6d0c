// Stand-in for the Play Billing library's com.android.billingclient.api.BillingClient (no Play Store).
package com.android.billingclient.api;

import app.billing.BillingCallbacks;
import app.billing.BillingResultListener;
import app.billing.PurchaseHistoryListener;
import app.billing.PurchasesCallback;
import app.billing.TokenHolder;

public abstract class BillingClient {
    /**
     * Only two codes are named here; the library also names others, such as USER_CANCELED (1).
     */
    public interface BillingResponseCode {
        int OK = 0;
        int ITEM_ALREADY_OWNED = 7;
    }

    public abstract boolean isReady();

    public abstract void startConnection(BillingCallbacks listener);

    public abstract void querySkuDetailsAsync(SkuDetailsParams params, PurchaseHistoryListener listener);

    public abstract void queryPurchasesAsync(String skuType, PurchasesCallback listener);

    public abstract void acknowledgePurchase(TokenHolder params, BillingResultListener listener);
}
