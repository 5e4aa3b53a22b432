package unnamed;

import android.os.Bundle;

/**
 * Notes what happened to push messages the app showed (NotificationDismissReceiver tells it of a
 * dismissed one): each becomes an analytics event with the message id.
 */
public final class PushMessageTracker {
    private PushMessageTracker() {
    }

    public static void messageDismissed(String messageId) {
        Bundle params = new Bundle();
        params.putString("message_id", messageId);
        try {
            AppAnalytics.shared().logEvent(params, "push_dismissed");
        } catch (RuntimeException e) {
            // Analytics not set up yet: nothing to record.
        }
    }
}
