package unnamed;

/**
 * The user logged out (posted after the session is cleared).
 */
public final class LogoutEvent {
}
