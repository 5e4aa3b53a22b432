/*
 * Serializable holder for a stream subscription whose toString shows it as
 * NotificationLite.Subscription[...].
 */
package unnamed;

import java.io.Serializable;

public final class SubscriptionWrapper implements Serializable {
    
    public final StreamSubscription subscription;

    public SubscriptionWrapper(StreamSubscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public final String toString() {
        return "NotificationLite.Subscription[" + this.subscription + "]";
    }
}
