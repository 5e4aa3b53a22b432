/*
 * Exception that carries, next to its message, the registration data, the emailed code and the
 * last fetched notification id, all as public mutable fields that stay reachable after the throw.
 */
package unnamed;

public final class EmailCodeUserRequest extends MessageException {

    public RegistrationRequest userData;
    public String emailCode;
    public long lastFetchedNotificationId;

    public EmailCodeUserRequest(String message, RegistrationRequest userData, String emailCode, long lastFetchedNotificationId) {
        super(message);
        this.emailCode = emailCode;
        this.userData = userData;
        this.lastFetchedNotificationId = lastFetchedNotificationId;
    }
}
