package unnamed;

/**
 * A successful login as CommonServiceProxy posts it (the new account id and the previous one).
 * It is a LoginEvent, so the LoginEvent subscribers (MainActivity, BaseActivity) receive it too;
 * state tells how the authentication ended.
 */
public class AuthEvent extends LoginEvent {
    public static final int STATE_AUTH_SUCCESS = 1;
    public static final int STATE_AUTH_FAILED = 2;

    public final int state;

    public AuthEvent(int userId, int previousUserId) {
        this(userId, previousUserId, STATE_AUTH_SUCCESS);
    }

    public AuthEvent(int userId, int previousUserId, int state) {
        super(userId, previousUserId);
        this.state = state;
    }
}
