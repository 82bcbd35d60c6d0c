/*
 * Callback that receives a billing result together with a list of purchases.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesCallback {
    void onPurchasesResult(BillingResult billingResult, List<Purchase> list);
}
