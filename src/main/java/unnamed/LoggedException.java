package unnamed;

/** Wraps an exception caught in a Realm write so that the crash report names where it was logged. */
public class LoggedException extends Exception {
    public LoggedException(Throwable cause) {
        super(cause);
    }
}
