// Stand-in for the Myket billing client (ir.myket.billingclient), which no registry serves.
// Own code written from the app's calls.
package ir.myket.billingclient.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One purchase as the market reports it: its type ("inapp"), the market's JSON and the signature
 * over it. The token and the product id are read out of the JSON.
 */
public class Purchase {
    public final String itemType;
    public final String originalJson;
    public final String signature;
    public final String token;
    public final String sku;
    public final String developerPayload;

    public Purchase(String itemType, String originalJson, String signature) {
        this.itemType = itemType;
        this.originalJson = originalJson;
        this.signature = signature;
        String token = null;
        String sku = null;
        String payload = null;
        if (originalJson != null) {
            try {
                JSONObject json = new JSONObject(originalJson);
                token = json.optString("token", json.optString("purchaseToken"));
                sku = json.optString("productId");
                payload = json.optString("developerPayload");
            } catch (JSONException ignored) {
                // unreadable purchase data: no token, nothing can be consumed
            }
        }
        this.token = token;
        this.sku = sku;
        this.developerPayload = payload;
    }
}
