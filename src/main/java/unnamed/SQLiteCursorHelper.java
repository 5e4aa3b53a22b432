/*
 * Static wrapper that sets whether a SQLite cursor fills its window moving forward only, kept as
 * its own non-inlined method.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;

import androidx.annotation.DoNotInline;

public abstract class SQLiteCursorHelper {
    @DoNotInline
    public static void setFillWindowForwardOnly(SQLiteCursor cursor, boolean fillWindowForwardOnly) {
        cursor.setFillWindowForwardOnly(fillWindowForwardOnly);
    }
}
