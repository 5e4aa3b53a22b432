/*
 * Runs one of two Room queries against the WorkSpec DAO's database, chosen by queryType. Type 0
 * reads every row inside a transaction and returns a list of the first column's strings, keeping
 * nulls. Any other type reads only the first row and returns its first column as a Long, or 0 when
 * there are no rows. finalize releases the RoomSQLiteQuery in both cases, so the query belongs to
 * this callable and must not be used elsewhere.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.work.impl.model.WorkSpecDao_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class WorkSpecQueryCallable implements Callable {
    public final int queryType;
    public final WorkSpecDao_Impl dao;
    public final RoomSQLiteQuery query;

    public WorkSpecQueryCallable(WorkSpecDao_Impl workSpecDao_Impl, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.queryType = i;
        this.dao = workSpecDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final void finalize() {
        switch (this.queryType) {
            case 0:
                this.query.release();
                return;
            default:
                this.query.release();
                return;
        }
    }

    @Override
    public final Object call() {
        ArrayList arrayList;
        switch (this.queryType) {
            case 0:
                RoomDatabase roomDatabase = this.dao.__db;
                roomDatabase.beginTransaction();
                try {
                    // maybeCopy is false, so the cursor is read directly while the transaction is
                    // open.
                    Cursor query = DBUtil.query(roomDatabase, this.query, false, null);
                    try {
                        arrayList = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            arrayList.add(query.isNull(0) ? null : query.getString(0));
                        }
                        // Marked successful only after every row is read; if reading throws, the
                        // cursor is closed and endTransaction in the finally block ends the
                        // transaction without that mark.
                        roomDatabase.setTransactionSuccessful();
                        query.close();
                    } catch (Throwable th) {
                        query.close();
                        throw th;
                    }
                } finally {
                    roomDatabase.endTransaction();
                }
                return arrayList;
            default:
                Cursor query2 = DBUtil.query(this.dao.__db, this.query, false, null);
                try {
                    // An empty result yields 0, not null.
                    return Long.valueOf(query2.moveToFirst() ? query2.getLong(0) : 0);
                } finally {
                    query2.close();
                }
        }
    }
}
