package unnamed;

/** Reports a caught exception (see CrashLog). */
public final class CrashReporter {
    private CrashReporter() {
    }

    public static void logException(Throwable throwable) {
        CrashLog.exception(throwable);
    }

    /** An error for the crash reports (App Center's place is taken by Crashlytics). */
    public static void reportAppCenterError(Throwable throwable) {
        CrashLog.exception(throwable);
    }
}
