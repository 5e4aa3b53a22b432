package unnamed;

/**
 * Why the audio player entered its error state (AudioPlayerCommandHandler): an internal player
 * error (PlayerStateError), a connection failure while online (ConnectionErrorState) or no network
 * (NetworkErrorState). errorCode is the player's error code, -1 when there is none.
 */
public abstract class PlayerErrorType {
    public final int errorCode;

    protected PlayerErrorType(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(errorCode=" + errorCode + ")";
    }
}
