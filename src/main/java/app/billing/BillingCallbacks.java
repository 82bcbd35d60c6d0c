/*
 * Callbacks for a billing result and for disconnection.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;

public interface BillingCallbacks {
    void onBillingResult(BillingResult billingResult);
    void onDisconnected();
}
