/*
 * Returns the same UrlFetchClient instance on every call, for Retrofit code that asks a
 * Client.Provider for its HTTP client.
 */
package unnamed;

import retrofit.appengine.UrlFetchClient;
import retrofit.client.Client;

public final class UrlFetchClientProvider implements Client.Provider {

  public final UrlFetchClient client;

  public UrlFetchClientProvider(UrlFetchClient client) {
    this.client = client;
  }

  @Override
  public final Client get() {
    return client;
  }
}
