/*
 * Turns a look-up answer into either a URL for the adapter or an error.
 */
package unnamed;

import com.google.gson.JsonObject;

import ir.privazo.repository.model.api.ApiRepository;

/** Takes a look-up answer (ApiRepository.lookup): its "url" goes to the adapter, a miss is an error. */
public final class LookupResultListener implements ResultListener {
    public final int mode;
    public final ApiRepository repository;
    public final ObjectAdapter adapter;

    public LookupResultListener(int mode, ApiRepository repository, ObjectAdapter adapter) {
        this.mode = mode;
        this.repository = repository;
        this.adapter = adapter;
    }

    @Override
    public void onResult(Object result) {
        // Only a JsonObject whose "url" member is present and not JSON null counts as a hit. A
        // null result, any other type, or a missing url reports an empty message.
        if (result instanceof JsonObject && ((JsonObject) result).has("url") && !((JsonObject) result).get("url").isJsonNull()) {
            adapter.applyUrl(((JsonObject) result).get("url").getAsString());
        } else {
            adapter.onError("");
        }
    }

    /**
     * The throwable is dropped, so the adapter gets the same empty message as for a miss.
     */
    public void onError(Throwable error) {
        adapter.onError("");
    }
}
