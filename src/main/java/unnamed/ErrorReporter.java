package unnamed;

/**
 * Reports caught exceptions (see CrashLog). An instance is a token of one kind (the int the
 * makers pass): the application keeps one as its reporter, and a started request hands one back
 * to show that it was sent.
 */
public final class ErrorReporter {
    public final int kind;

    public ErrorReporter(int kind) {
        this.kind = kind;
    }

    public static void report(Throwable throwable) {
        CrashLog.exception(throwable);
    }

    public static void log(Throwable throwable) {
        CrashLog.exception(throwable);
    }

    public static void reportError(Throwable throwable) {
        CrashLog.exception(throwable);
    }
}
