package unnamed;

/**
 * The library screen found the user logged in (true) or out (false).
 */
public final class LoggedInChanged {
    public final boolean loggedIn;

    public LoggedInChanged(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }
}
