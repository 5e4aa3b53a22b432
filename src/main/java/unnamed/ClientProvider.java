/*
 * Adapts one fixed Retrofit Client to Client.Provider; get returns that same instance on every
 * call.
 */
package unnamed;

import retrofit.client.Client;

public final class ClientProvider implements Client.Provider {
  public final Client client;

  public ClientProvider(Client client) {
    this.client = client;
  }

  @Override public final Client get() {
    return client;
  }
}
