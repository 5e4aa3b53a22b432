package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * The subscription part of a session answer (sync, purchase, login): when the subscription
 * expires, its remaining seconds, the reader's index data and the books on the reading desk
 * (latest first). CommonServiceProxy.updateSubscription stores it.
 */
public class SubscriptionInfo implements Serializable {
    public String expirationDate;
    public long subscriptionRemainingSeconds;
    public String indexData;
    public List<DeskItem> itemsOnDesk;

    public SubscriptionInfo() {
    }

    public boolean isActive() {
        return subscriptionRemainingSeconds > 0;
    }
}
