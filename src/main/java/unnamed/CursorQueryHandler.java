/*
 * Single-method callback that answers a query for a Uri with a Cursor.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

public interface CursorQueryHandler {
    Cursor query(Uri uri);
}
