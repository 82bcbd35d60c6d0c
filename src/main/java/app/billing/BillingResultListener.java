/*
 * Single-method callback that receives one billing result.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;

public interface BillingResultListener {
    void onBillingResult(BillingResult billingResult);
}
