/*
 * A NetworkRequest subtype that adds no behaviour; its constructor forwards all five arguments
 * unchanged.
 */
package unnamed;

import java.util.HashMap;

public final class CachedRequest extends NetworkRequest {
    public CachedRequest(RequestSource source, String path, HashMap params, RequestOptions options, Callback3 callback) {
        super(source, path, params, options, callback);
    }
}
