/*
 * Adapts either an ApiResponse or a Throwable to a ResultCallback: mode 0 handles a response, and
 * any other mode treats the value as an error. Every failure is reported with a null argument.
 */
package unnamed;

import java.util.ArrayList;

import retrofit.client.Response;

public final class ResponseCallbackAdapter implements AnimatorSource {
    public final int mode;
    public final ResultCallback callback;

    public ResponseCallbackAdapter(ResultCallback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void accept(Object param) {
        switch (mode) {
            case 0: {
                ApiResponse response = (ApiResponse) param;

                // A null body or an unsuccessful raw status fails at once.
                if (response.body != null && response.raw.isSuccessful()) {
                    ResultNode result = response.raw;
                    ResultNode networkResponse = result.networkResponse;
                    ResultNode cacheResponse = result.cacheResponse;

                    // A response served only from cache passes a synthetic Response (status 200,
                    // reason "cache_response", no headers). A response that came from the network
                    // passes null instead.
                    if (cacheResponse != null && networkResponse == null) {
                        callback.success((ResponseData) response.body, new Response("",
                                200,
                                "cache_response",
                                new ArrayList<>(),
                                null));
                    } else if (cacheResponse == null && networkResponse == null) {
                        // When there is neither a network nor a cache response, the call counts as
                        // a failure even though a body exists.
                        callback.failure(null);
                    } else {
                        callback.success((ResponseData) response.body, null);
                    }
                } else {
                    callback.failure(null);
                }
                return;
            }

            default: {
                Throwable error = (Throwable) param;
                callback.failure(null);
                return;
            }
        }
    }
}
