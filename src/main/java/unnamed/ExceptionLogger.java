package unnamed;

/** Logs a caught exception (the downloader's Realm writes); the app's error log keeps it. */
public final class ExceptionLogger {
    private ExceptionLogger() {
    }

    public static void log(Throwable throwable) {
        ErrorLogger.log(throwable);
    }
}
