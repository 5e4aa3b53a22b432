package unnamed;

import java.util.ArrayList;

/**
 * The receivers of the app's push messages (MessageListener): the application registers itself
 * at start and the messaging service hands each message to every one.
 */
public final class PushController {
    public static PushController instance;
    public static final ArrayList<MessageListener> listeners = new ArrayList<>();

    public PushController() {
    }

    public static void dispatch(String messageId, String notificationJson) {
        for (MessageListener listener : new ArrayList<>(listeners)) {
            listener.onMessageReceived(messageId, notificationJson);
        }
    }
}
