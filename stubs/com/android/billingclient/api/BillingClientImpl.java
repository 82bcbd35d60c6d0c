// Stand-in for the Play Billing library's BillingClientImpl: answers unpaid. The connection succeeds; queries
// find purchases and SKU details only where a test's own call put them in the static lists; a SKU query on a client not
// yet connected answers SERVICE_DISCONNECTED, as the library does; the purchase flow ends unpaid.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.billing.BillingCallbackTask;
import app.billing.BillingCallbacks;
import app.billing.BillingResultListener;
import app.billing.BillingTask;
import app.billing.BillingThreadFactory;
import app.billing.BroadcastManager;
import app.billing.PurchaseHistoryListener;
import app.billing.PurchaseUpdateListener;
import app.billing.PurchasesCallback;
import app.billing.TokenHolder;
import billingevents.BillingEvents;

import org.json.JSONException;

public class BillingClientImpl extends BillingClient {
    /** Test hooks: only a test adds to these. */
    public static final List<SkuDetails> skuDetails = new ArrayList<>();
    public static final List<Purchase> purchases = new ArrayList<>();

    private static final ExecutorService executor = Executors.newCachedThreadPool(new BillingThreadFactory());
    // Feature flags read by the purchase flow: subscriptions, extra params, pending purchases.
    public boolean z = true, B = true, C = true, E, F, G, H, J;
    public final String s = "4.0.0";
    public final Context v;
    public final Handler t = new Handler(Looper.getMainLooper());
    public final BillingEvents w = new BillingEvents();
    public final BroadcastManager broadcastManager;
    private boolean ready;
    private static final BillingResult OK = new BillingResult(BillingResponseCode.OK, "");

    public BillingClientImpl(Context context, PurchaseUpdateListener listener) {
        v = context.getApplicationContext();
        broadcastManager = new BroadcastManager(listener);
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void startConnection(BillingCallbacks listener) {
        // Connects at once on the caller's thread; the library binds the Play Store service and
        // answers later.
        ready = true;
        listener.onBillingResult(OK);
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, PurchaseHistoryListener listener) {
        if (!ready) {
            listener.onPurchaseHistory(e_2.l, null);
            return;
        }
        ArrayList<SkuDetails> found = new ArrayList<>();
        for (SkuDetails details : skuDetails) {
            if (params.b.contains(details.getSku())) found.add(details);
        }
        listener.onPurchaseHistory(OK, found);
    }

    @Override
    public void queryPurchasesAsync(String skuType, PurchasesCallback listener) {
        // Ignores skuType and readiness; the library returns only purchases of that type.
        listener.onPurchasesResult(OK, new ArrayList<>(purchases));
    }

    @Override
    public void acknowledgePurchase(TokenHolder params, BillingResultListener listener) {
        for (Purchase purchase : purchases) {
            try {
                if (params.token.equals(purchase.c.optString("purchaseToken"))) purchase.c.put("acknowledged", true);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        // Always OK, even before startConnection, where the library answers SERVICE_DISCONNECTED.
        listener.onBillingResult(OK);
    }

    /** Delivers a purchase-flow result to the purchases listener on the main thread. */
    public void t(BillingResult result) {
        t.post(new BillingCallbackTask(this, 0, result));
    }

    /** Runs a billing call in the background; onTimeout runs if it is not done in time. */
    public Future w(Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        Future future = executor.submit(callable);
        handler.postDelayed(new BillingTask(future, 0, onTimeout), (long) (timeoutMillis * 0.95d));
        return future;
    }
}
