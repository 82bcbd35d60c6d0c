/*
 * Callback that receives a billing result and a list of SkuDetails; it is marked deprecated.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

/**
 * Receives purchase history results.
 */
@Deprecated
public interface PurchaseHistoryListener {
    void onPurchaseHistory(BillingResult billingResult, ArrayList<SkuDetails> list);
}
