package unnamed;

/**
 * The user logged out (posted after the session is cleared); previousUserId is the account that
 * left, -1 when not known.
 */
public final class LogoutEvent {
    public final int previousUserId;

    public LogoutEvent() {
        this(-1);
    }

    public LogoutEvent(int previousUserId) {
        this.previousUserId = previousUserId;
    }
}
