package unnamed;

/**
 * A login finished: the intro's login state observer (MultiCallback type 23) posts it with the
 * answer's payload, as it posts LoginFailedEvent for a failure.
 */
public final class LoginSucceededEvent {
    public final String data;

    public LoginSucceededEvent(String data) {
        this.data = data;
    }
}
