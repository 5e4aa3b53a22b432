package unnamed;

/**
 * The keeper of the push registration: sends the device's push token to the app's server
 * (force: even when it was sent before) and remembers whether the user subscribed (the payment
 * page reports a subscription purchase).
 */
public interface Migrator {
    void sendToken(boolean force);

    void setSubscribed(boolean subscribed);
}
