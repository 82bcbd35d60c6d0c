// Stand-in for the Play Billing library's SkuDetailsParams (a = type, b = SKU ids; Builder.a() builds).
package com.android.billingclient.api;

import java.util.List;

public class SkuDetailsParams {
    public String a;
    public List<String> b;

    public static class Builder {
        public String a;
        public List<String> b;

        public SkuDetailsParams a() {
            SkuDetailsParams params = new SkuDetailsParams();
            params.a = a;
            params.b = b;
            return params;
        }
    }
}
