/*
 * Adapts the platform DatabaseErrorHandler to a SupportSQLiteOpenHelper.Callback. On corruption,
 * the raw SQLiteDatabase is wrapped using dbRef and the wrapper is forwarded to the callback's
 * onCorruption.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class CorruptionHandler implements DatabaseErrorHandler {
    public final SupportSQLiteOpenHelper.Callback callback;
    public final DbRef dbRef;

    public CorruptionHandler(SupportSQLiteOpenHelper.Callback callback, DbRef dbRef) {
        this.callback = callback;
        this.dbRef = dbRef;
    }

    @Override
    public final void onCorruption(SQLiteDatabase database) {
        // Hand the callback a wrapper around the corrupted database.
        callback.onCorruption(androidx.sqlite.db.framework.a.h.getWrappedDb(dbRef, database));
    }
}
