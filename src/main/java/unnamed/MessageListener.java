package unnamed;

/**
 * Gets the app's own push messages (not WebEngage's): the message id and the notification JSON.
 */
public interface MessageListener {
    void onMessageReceived(String messageId, String notificationJson);
}
