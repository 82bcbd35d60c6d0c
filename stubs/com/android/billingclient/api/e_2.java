// Stand-in for the Play Billing library's internal BillingResults constants (minified name as the code uses it).
package com.android.billingclient.api;

public final class e_2 {
    public static final BillingResult h = new BillingResult(-2, "Client does not support extra params.");
    public static final BillingResult l = new BillingResult(-1, "Service connection is disconnected.");
    public static final BillingResult m = new BillingResult(-3, "Timeout communicating with service.");
    public static final BillingResult n = new BillingResult(-2, "Client does not support subscriptions.");
    public static final BillingResult o = new BillingResult(-2, "Client does not support multi-item purchases.");
    public static final BillingResult p = new BillingResult(-2, "Client does not support offer_id_token.");
    public static final BillingResult q = new BillingResult(-2, "Client does not support ProductDetails.");
}
