/*
 * Callback that receives a billing result with a list of purchases, which may be null.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchaseUpdateListener {
    void onPurchaseUpdate(BillingResult billingResult, List<Purchase> list);
}
