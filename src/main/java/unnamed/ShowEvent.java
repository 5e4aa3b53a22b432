package unnamed;

/**
 * The account was logged out (CommonServiceProxy posts it when it drops the account): the screens
 * that show user data (store pages, book cells) reset. previousUserId is the account that left.
 */
public class ShowEvent {
    public final int previousUserId;

    public ShowEvent(int previousUserId) {
        this.previousUserId = previousUserId;
    }
}
