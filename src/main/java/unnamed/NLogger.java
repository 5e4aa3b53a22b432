/*
 * Holds static logging helpers. prefixTag adds a fixed prefix to tags. The log methods pass a
 * throwable to Log.wtf and walk its cause chain when the level check against LOG_LEVEL passes.
 */
package unnamed;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Logging helpers; messages are only written when their level reaches {@link #LOG_LEVEL}.
 */
public abstract class NLogger {
    public static final int LOG_LEVEL;

    static {
        prefixTag("NLog");
        LOG_LEVEL = 9;
    }

    /**
     * Adds the prefix only if it is missing, so "NLog" becomes "NeneNLog" while "NeneNLog" is
     * returned as is.
     */
    public static String prefixTag(final String tag) {
        if (!tag.startsWith("Nene")) {
            return "Nene" + tag;
        }
        return tag;
    }

    public static void logCauseChain(final Throwable e){
        e.getClass();
        if (e.getMessage() != null) e.getMessage();
        // Follows getCause until it returns null.
        for (Throwable cause = e.getCause(); cause != null; cause = cause.getCause()) {
            if (cause.getMessage() != null) cause.getMessage();
        }
    }

    public static void logException(final String tag, final Exception e) {
        if (5 >= LOG_LEVEL) {
            Log.wtf(tag, e);
            logCauseChain(e);
        }
    }

    public static void logMessageWithException(final String tag, final String msg, final Throwable e) {
        if (5 >= LOG_LEVEL) {
            Log.wtf(tag, msg, e);
            logCauseChain(e);
        }
    }

    private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
}
