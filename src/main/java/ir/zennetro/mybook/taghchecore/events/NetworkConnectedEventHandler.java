/*
 * A one-shot listener. Creating an instance registers it on the default EventBus, and the next
 * postNetworkConnectedEvent runs its callback and then unregisters it. The event class is private,
 * so only postNetworkConnectedEvent can reach these handlers.
 */
package ir.zennetro.mybook.taghchecore.events;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NetworkConnectedEventHandler {

    public Runnable callback;

    public NetworkConnectedEventHandler(Runnable callback) {
        this.callback = callback;
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    public static void postNetworkConnectedEvent() {
        EventBus.getDefault().post(new NetworkConnectedEvent());
    }

    public static NetworkConnectedEventHandler registerNewInstance(Runnable callback) {
        return new NetworkConnectedEventHandler(callback);
    }

    @Subscribe
    public void onEvent(NetworkConnectedEvent e) {
        // The callback runs before unregistering, so if it throws, this handler stays registered.
        callback.run();
        unregister();
    }

    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    private static class NetworkConnectedEvent {
    }
}
