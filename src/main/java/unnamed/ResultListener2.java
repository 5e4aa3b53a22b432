/*
 * Result callback that adds a handle method taking a SubscriptionInfo parameter named failure.
 */
package unnamed;

public interface ResultListener2 extends ResultCallback {
    void handle(SubscriptionInfo failure);
}
