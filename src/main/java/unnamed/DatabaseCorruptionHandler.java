/*
 * Connects the platform's corruption hook to a SupportSQLiteOpenHelper callback. When corruption
 * is reported, it wraps the raw SQLiteDatabase together with the stored dbRef and passes the
 * wrapped database to callback.onCorruption. Nothing here catches exceptions that the callback
 * throws.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DatabaseCorruptionHandler implements DatabaseErrorHandler {

    public final SupportSQLiteOpenHelper.Callback callback;
    public final ir1 dbRef;

    public DatabaseCorruptionHandler(SupportSQLiteOpenHelper.Callback callback, ir1 dbRef) {
        this.callback = callback;
        this.dbRef = dbRef;
    }

    @Override
    public final void onCorruption(SQLiteDatabase dbObj) {
        SupportSQLiteOpenHelper.Callback callback = this.callback;
        ir1 dbRef = this.dbRef;
        callback.onCorruption(androidx.sqlite.db.framework.a.h.getWrappedDb(dbRef, dbObj));
    }
}
