package unnamed;

/**
 * A failure while storing or sending reading events (logged, never thrown to the user). Kinds 0..3
 * are stack-less markers; kind 4 wraps the cause of a failed addReadingEvent.
 */
public final class ReadingEventException extends Exception {
    public final int kind;

    public ReadingEventException(String message, int kind) {
        super(message, null, false, kind > 3);
        this.kind = kind;
    }

    public ReadingEventException(Exception e) {
        super("addReadingEvent", e, false, false);
        this.kind = 4;
    }
}
