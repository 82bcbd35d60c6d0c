/*
 * Value object for a product identified by id, type and an optional offer token, parsed from a
 * JSON object. Since equals and hashCode use the same three fields, it works as a map or set key.
 */
package app.billing;

import java.util.Arrays;

import org.json.JSONObject;

public final class ProductKey {
    public final String productId;
    public final String productType;
    public final String offerToken;

    public ProductKey(JSONObject json) {
        // optString returns an empty string for a missing key, so id and type are never null.
        this.productId = json.optString("productId");
        this.productType = json.optString("productType");
        String result = json.optString("offerToken");
        // An empty or missing offer token is stored as null, so equals treats both cases the same.
        this.offerToken = !result.isEmpty() ? result : null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductKey)) {
            return false;
        }
        ProductKey other = (ProductKey) obj;
        if (!this.productId.equals(other.productId) || !this.productType.equals(other.productType)) {
            return false;
        }
        String str = this.offerToken;
        String str2 = other.offerToken;
        return str == str2 || (str != null && str.equals(str2));
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.productId, this.productType, this.offerToken});
    }

    @Override
    public final String toString() {
        return String.format("{id: %s, type: %s, offer token: %s}", this.productId, this.productType, this.offerToken);
    }
}
