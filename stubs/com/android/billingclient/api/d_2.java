// Stand-in for the Play Billing library's SkuDetailsParams and its Builder under their minified names.
package com.android.billingclient.api;

public final class d_2 {
    public static class a_2 extends SkuDetailsParams.Builder {
    }
}
