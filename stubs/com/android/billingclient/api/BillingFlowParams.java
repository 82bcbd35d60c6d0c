// Stand-in for the Play Billing library's BillingFlowParams, with the fields the inlined launch flow sets.
package com.android.billingclient.api;

import java.util.ArrayList;

import billinginternal.ReadOnlyList;

public class BillingFlowParams {
    public boolean a;
    public String b;
    public String c;
    public SubscriptionUpdateParams d;
    public ReadOnlyList e;
    public ArrayList<SkuDetails> f;
    public boolean g;

    public static class SubscriptionUpdateParams {
        public String a;
        public String b;
        public int c;
        public int d;
    }

    public static final class ProductDetailsParams {
    }
}
