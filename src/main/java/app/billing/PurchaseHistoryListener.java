package app.billing;

import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;

/**
 * Receives purchase history results; the list is untyped.
 */
@Deprecated
public interface PurchaseHistoryListener {
    void onPurchaseHistory(BillingResult billingResult, ArrayList list);
}
