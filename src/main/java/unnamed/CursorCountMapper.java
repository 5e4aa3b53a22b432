/*
 * Single shared function that turns a query cursor into a Long count.
 */
package unnamed;

import android.database.Cursor;

public final class CursorCountMapper implements StoreFunction {
    public static final CursorCountMapper INSTANCE = new CursorCountMapper();

    @Override
    public final Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        StoreConfig config = EventStore.CONFIG;
        // Advances to the first row and reads column 0 as a long; a cursor with no rows yields 0
        // instead of failing.
        return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
    }
}
