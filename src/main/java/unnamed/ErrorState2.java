package unnamed;

/**
 * The failed outcome of a request: the message to show (may be null) and the server status, -1 for
 * errors produced on the device.
 */
public class ErrorState2 extends Event2 {
    public final String message;
    public final int status;

    public ErrorState2(String message, int status) {
        this.message = message;
        this.status = status;
    }

    @Override
    public String toString() {
        return "OnError(message=" + message + ", status=" + status + ")";
    }
}
