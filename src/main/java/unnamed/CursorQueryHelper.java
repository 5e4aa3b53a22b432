/*
 * Runs a ContentResolver query with a CancellationSignal behind a static call that @DoNotInline
 * keeps as its own method during optimization.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;

import androidx.annotation.DoNotInline;

public abstract class CursorQueryHelper {
    @DoNotInline
    public static Cursor queryCursor(ContentResolver contentResolver, Uri uri, String[] strArr, String str, String[] strArr2, String str2, CancellationSignal cancellationSignal) {
        return contentResolver.query(uri, strArr, str, strArr2, str2, cancellationSignal);
    }
}
