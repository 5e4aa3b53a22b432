package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reports the errors that the app catches (the Android log and Crashlytics, see CrashLog), and a
 * few helpers reached through this name.
 */
public final class ErrorLogger {
    public static FirebaseAnalyticsWrapper analyticsWrapper;
    public static AnalyticsBundleFactory bundleFactory;
    public static AnalyticsLogger analytics = Analytics.logger;
    public static AnalyticsLogger analyticsLogger = Analytics.logger;

    private ErrorLogger() {
    }

    public static void log(Throwable throwable) {
        CrashLog.exception(throwable);
    }

    public static void log(String message) {
        CrashLog.message(message);
    }

    public static void logException(Throwable throwable) {
        CrashLog.exception(throwable);
    }

    public static void logError(Throwable throwable) {
        CrashLog.exception(throwable);
    }

    public static void report(Throwable throwable) {
        CrashLog.exception(throwable);
    }

    /** A log line of the library onboarding ("shown" ...). */
    public static void A(String message) {
        CrashLog.message("LibraryOnboarding: " + message);
    }

    /** A date as the notifications store it: "yyyy-MM-dd HH:mm:ss". */
    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date);
    }

    /** Copies the stream through a buffer of the given size; returns the bytes copied. */
    public static long copyStream(InputStream in, OutputStream out, int bufferSize) throws IOException {
        byte[] buffer = new byte[bufferSize];
        long total = 0;
        int read;
        while ((read = in.read(buffer)) >= 0) {
            out.write(buffer, 0, read);
            total += read;
        }
        return total;
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
