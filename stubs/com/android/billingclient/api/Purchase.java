// Stand-in for the Play Billing library's Purchase (c = the purchase JSON, a() = purchase state, b() = product ids).
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class Purchase {
    public final JSONObject c;

    /** Only tests create purchases. */
    public Purchase(String json) throws JSONException {
        c = new JSONObject(json);
    }

    /** 1 = purchased, 2 = pending (purchaseState 4 in the JSON). */
    public int a() {
        return c.optInt("purchaseState", 1) != 4 ? 1 : 2;
    }

    public ArrayList<String> b() {
        ArrayList<String> products = new ArrayList<>();
        JSONArray ids = c.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) products.add(ids.optString(i));
        } else if (c.has("productId")) {
            products.add(c.optString("productId"));
        }
        return products;
    }
}
