// Stand-in for the Play Billing library's BillingClientImpl under its minified name and members as the code uses them.
package com.android.billingclient.api;

import android.content.Context;

import app.billing.BillingCallbacks;
import app.billing.BillingResultListener;
import app.billing.PurchaseHistoryListener;
import app.billing.PurchaseUpdateListener;
import app.billing.TokenHolder;

public class a_2 extends BillingClientImpl {
    public a_2(Context context, PurchaseUpdateListener listener) {
        super(context, listener);
    }

    public void o(TokenHolder params, BillingResultListener listener) {
        acknowledgePurchase(params, listener);
    }

    public void q(SkuDetailsParams params, PurchaseHistoryListener listener) {
        querySkuDetailsAsync(params, listener);
    }

    public void r(BillingCallbacks listener) {
        startConnection(listener);
    }
}
