// Stand-in for the Play Billing library's internal event logging (no network: events are dropped).
package billingevents;

import com.android.billingclient.api.BillingResult;

import billinginternal.BillingLogEvent;

public final class BillingEvents {
    public static BillingLogEvent create(int eventCode, int operation, BillingResult result) {
        return new BillingLogEvent();
    }

    public void log(BillingLogEvent event) {
    }
}
