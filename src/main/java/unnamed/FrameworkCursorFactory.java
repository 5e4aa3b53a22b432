/*
 * A four-argument function with the shape of SQLiteDatabase.CursorFactory.newCursor. It takes the
 * database, cursor driver, edit table and compiled SQLiteQuery. It binds the held query's
 * arguments into that SQLiteQuery through a FrameworkSQLiteProgram wrapper, then returns a plain
 * SQLiteCursor over the same query.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import kotlin.jvm.internal.Lambda;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

public final class FrameworkCursorFactory extends Lambda implements QuadFunction {
    public final SupportSQLiteQuery query;

    public FrameworkCursorFactory(SupportSQLiteQuery query) {
        // 4 is the function arity handed to Lambda, matching invoke's four parameters.
        super(4);
        this.query = query;
    }

    @Override
    public final Object invoke(Object db, Object cursorDriver, Object table, Object sqlQuery) {
        SQLiteDatabase database = (SQLiteDatabase) db;
        SQLiteCursorDriver masterQuery = (SQLiteCursorDriver) cursorDriver;
        String editTable = (String) table;
        SQLiteQuery query = (SQLiteQuery) sqlQuery;
        FrameworkSQLiteProgram program = new FrameworkSQLiteProgram(query);
        // Binding must come before the cursor is built, so the cursor runs the statement with its
        // arguments already in place.
        this.query.bindTo(program);
        return new SQLiteCursor(masterQuery, editTable, query);
    }
}
