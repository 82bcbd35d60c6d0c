/*
 * Relays one billing purchase update to each non-null listener in the shared
 * AppClass.purchaseListeners list, passing every listener the same result and purchase list.
 */
package app.listeners;

import com.android.billingclient.api.BillingResult;

import java.util.Iterator;
import java.util.List;

import ads.AdManager;
import app.billing.PurchaseUpdateListener;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AppClass;
import kotlin.jvm.internal.Intrinsics;

public final class BillingUpdateListener implements PurchaseUpdateListener {
    @Override
    public final void onPurchaseUpdate(BillingResult result, List purchases) {
        AdManager adManager = AppClass.adManager;
        // A null billingResult throws here, before any registered listener is called.
        Intrinsics.checkNotNullParameter(result, "billingResult");
        Iterator<PurchaseUpdateListener> it = AppClass.purchaseListeners.iterator();
        while (it.hasNext()) {
            PurchaseUpdateListener updateListener = it.next();
            // Null entries in the shared list are skipped instead of stopping the loop.
            if (updateListener != null) {
                updateListener.onPurchaseUpdate(result, purchases);
            }
        }
    }
}
