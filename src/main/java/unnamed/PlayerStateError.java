package unnamed;

/** An internal player error (a PlaybackException that is not a network failure). */
public final class PlayerStateError extends PlayerErrorType {
    public PlayerStateError(int errorCode) {
        super(errorCode);
    }
}
