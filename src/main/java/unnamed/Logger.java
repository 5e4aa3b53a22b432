package unnamed;

/** The workers' log lines and errors (see CrashLog). */
public final class Logger {
    private Logger() {
    }

    public static void log(String message) {
        CrashLog.message(message);
    }

    public static void logError(Throwable throwable) {
        CrashLog.exception(throwable);
    }
}
