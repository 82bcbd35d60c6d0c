// Stand-in for the Play Billing library's SkuDetails (b = the details JSON, a() = type).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    public final JSONObject b;

    /** Only tests create SKU details. */
    public SkuDetails(String json) throws JSONException {
        b = new JSONObject(json);
    }

    public String a() {
        return b.optString("type");
    }

    public String getSku() {
        return b.optString("productId");
    }

    public String getPrice() {
        return b.optString("price");
    }

    public String getFreeTrialPeriod() {
        return b.optString("freeTrialPeriod");
    }
}
