/*
 * Contract for turning the current row of a database Cursor into one object.
 */
package unnamed;

import android.database.Cursor;

public interface CursorMapper {
    Object fromCursor(Cursor cursor);
}
