package unnamed;

/**
 * The account was changed on the server (an email or phone added or removed): the account screen
 * fetches it again (AccountFragment).
 */
public final class UserAccountUpdatedEvent {
    public UserAccountUpdatedEvent() {
    }
}
