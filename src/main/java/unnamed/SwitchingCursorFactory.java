/*
 * A cursor factory that, by the mode fixed at construction, picks which static
 * FrameworkSQLiteDatabase method builds each cursor. It passes that method the stored target plus
 * the framework's arguments: mode 0 treats the target as a SupportSQLiteQuery, and any other mode
 * treats it as a QuadFunction.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class SwitchingCursorFactory implements SQLiteDatabase.CursorFactory {
    public final int mode;
    public final Object target;

    public SwitchingCursorFactory(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        switch (this.mode) {
            case 0:
                // The cast runs per cursor, so a wrongly typed target fails on the first query.
                return FrameworkSQLiteDatabase.a((SupportSQLiteQuery) this.target, sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
            default:
                return FrameworkSQLiteDatabase.c((QuadFunction) this.target, sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
        }
    }
}
