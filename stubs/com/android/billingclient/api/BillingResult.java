// Stand-in for the Play Billing library's BillingResult (fields a = response code, b = debug message, as the code reads them).
package com.android.billingclient.api;

public final class BillingResult {
    public int a;
    public String b = "";

    public BillingResult() {
    }

    BillingResult(int responseCode, String debugMessage) {
        a = responseCode;
        b = debugMessage;
    }

    public int getResponseCode() {
        return a;
    }

    public String getDebugMessage() {
        return b;
    }
}
