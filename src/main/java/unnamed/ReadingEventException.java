/*
 * Exception whose kind decides whether a stack trace is recorded. Kinds 0 to 3 return this from
 * fillInStackTrace without capturing anything, and any other kind uses Throwable's normal capture,
 * for example when fillInStackTrace is called again after construction.
 */
package unnamed;

public final class ReadingEventException extends Throwable {
    public final int kind;

    public ReadingEventException(String message, int kind) {
        // Java runs super() first: fillInStackTrace() then still sees kind 0 and skips the stack.
        super(message);
        this.kind = kind;
    }

    /**
     * All four helpers only return this; they differ only in which kind calls them.
     */
    private final synchronized Throwable omitStackTrace() {
        return this;
    }

    private final synchronized Throwable skipStackTrace() {
        return this;
    }

    private final synchronized Throwable suppressStackTrace() {
        return this;
    }

    private final synchronized Throwable bypassStackTrace() {
        return this;
    }

    @Override
    public Throwable fillInStackTrace() {
        switch (kind) {
            case 0:
                skipStackTrace();
                return this;
            case 1:
                omitStackTrace();
                return this;
            case 2:
                suppressStackTrace();
                return this;
            case 3:
                bypassStackTrace();
                return this;
            default:
                return super.fillInStackTrace();
        }
    }

    public ReadingEventException(Exception e) {
        // Disables suppression and stack writing in Throwable itself, so no stack is captured at
        // construction even though kind 4 would otherwise use the normal capture.
        super("addReadingEvent", e, false, false);
        this.kind = 4;
    }
}
