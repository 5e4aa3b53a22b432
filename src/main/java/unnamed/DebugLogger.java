package unnamed;

import android.util.Log;

/**
 * The billing helper's log. Messages at or above minLevel (Android log priorities; 10 keeps
 * debug messages out and errors in) go to the Android log under the tag "IabHelper".
 */
public final class DebugLogger {
    public final int minLevel;

    public DebugLogger(int minLevel) {
        this.minLevel = minLevel;
    }

    public void debug(String message) {
        if (minLevel <= Log.DEBUG) {
            Log.d("IabHelper", message);
        }
    }

    public void error(String message) {
        Log.e("IabHelper", message);
    }
}
