/*
 * Graph request callback with two roles, chosen by the constructor. The builder form copies token
 * fields from the reply JSON into the builder. The string form caches the reply JSON under that
 * string in a shared map and then parses it as a profile.
 */
package unnamed;

import com.facebook.FacebookRequestError;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class GraphResponseCallback implements GraphCallback {
    public final Object target;
    public final int mode;

    public GraphResponseCallback(CategoryRequestBuilder target) {
        mode = 0;
        this.target = target;
    }

    /**
     * The VariantUtils argument is not stored; only the string key is kept.
     */
    public GraphResponseCallback(VariantUtils target, String nonceValidationTarget) {
        mode = 1;
        this.target = nonceValidationTarget;
    }

    @Override
    public final void onCompleted(GraphResult response) {
        switch (mode) {
            case 0:
                JSONObject jSONObject = response.jsonObject;
                // A reply without JSON leaves the builder untouched.
                if (jSONObject != null) {
                    String optString = jSONObject.optString("access_token");
                    CategoryRequestBuilder categoryRequestBuilder = (CategoryRequestBuilder) this.target;
                    categoryRequestBuilder.accessToken = optString;
                    categoryRequestBuilder.expiresAt = jSONObject.optInt("expires_at");
                    categoryRequestBuilder.dataAccessExpirationTime = jSONObject.optLong("data_access_expiration_time");
                    // Missing keys fall back to the opt defaults, and graph_domain falls back to
                    // null.
                    categoryRequestBuilder.graphDomain = jSONObject.optString("graph_domain", null);
                    return;
                }
                return;
            default:
                FacebookRequestError error = response.error;
                // When the reply has an error, nothing is cached or parsed.
                if (error != null) {
                    Objects.toString(error.i);
                    return;
                }
                ConcurrentHashMap concurrentHashMap = SharedCache.cache;
                String str = (String) this.target;
                JSONObject jSONObject2 = response.jsonObject;
                // ConcurrentHashMap rejects null values, so this path needs a reply that carries
                // JSON.
                concurrentHashMap.put(str, jSONObject2);
                VariantUtils.fromJsonProfile(jSONObject2);
        }
    }
}
