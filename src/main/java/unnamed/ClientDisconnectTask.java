/*
 * Runnable that disconnects the API client behind a listener's connection, giving a reason built
 * from the client's class name followed by a signed-out message.
 */
package unnamed;

import com.google.android.gms.common.api.Api;

public final class ClientDisconnectTask implements Runnable {
    public final ClientSignOutListener manager;

    public ClientDisconnectTask(ClientSignOutListener manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        Api.Client client = this.manager.connection.client;
        client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
    }
}
