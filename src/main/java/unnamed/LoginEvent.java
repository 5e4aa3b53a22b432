package unnamed;

/**
 * A user logged in. CommonServiceProxy posts it (as an AuthEvent) with the new account id and the
 * one logged in before, so MainActivity can clear the old user's data when the user changed; the
 * register screens post it with the place to go once the login is done.
 */
public class LoginEvent {
    public final int userId;
    public final int previousUserId;
    /** Where the app goes after the login (null when the login came from the session). */
    public final NavigationTarget destination;

    public LoginEvent(int userId, int previousUserId) {
        this.userId = userId;
        this.previousUserId = previousUserId;
        this.destination = null;
    }

    public LoginEvent(NavigationTarget destination) {
        this.userId = -1;
        this.previousUserId = -1;
        this.destination = destination;
    }
}
