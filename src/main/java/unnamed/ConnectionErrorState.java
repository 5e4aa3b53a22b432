package unnamed;

/** A network failure of the player while the device is online (bad status, timeout ...). */
public final class ConnectionErrorState extends PlayerErrorType {
    public ConnectionErrorState(int errorCode) {
        super(errorCode);
    }
}
