package unnamed;

/** Reports a caught exception (see CrashLog). */
public final class CrashReporter {
    private CrashReporter() {
    }

    public static void logException(Throwable throwable) {
        CrashLog.exception(throwable);
    }
}
