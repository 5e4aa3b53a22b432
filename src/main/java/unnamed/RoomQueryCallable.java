/*
 * Runs one Room query for WorkSpecDao_Impl as a Callable, and the opcode picks how rows are read.
 * Opcode 0 returns a list of strings, and any other opcode returns a single long. The query is
 * released in finalize, so it stays usable for repeated calls until this object is collected.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.work.impl.model.WorkSpecDao_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RoomQueryCallable implements Callable<Object> {
    public final int opcode;
    public final WorkSpecDao_Impl dao;
    public final RoomSQLiteQuery query;

    public RoomQueryCallable(WorkSpecDao_Impl dao, RoomSQLiteQuery query, int opcode) {
        this.opcode = opcode;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        RoomSQLiteQuery query = this.query;
        WorkSpecDao_Impl dao = this.dao;
        switch (this.opcode) {
            case 0:
                {
                    // Reads the first column of every row as a string inside a transaction
                    dao.__db.beginTransaction();
                    ArrayList<String> list;
                    try {
                        // The inner finally closes the cursor before the outer one ends the
                        // transaction; if reading throws, setTransactionSuccessful is skipped and
                        // endTransaction ends the transaction without marking it successful.
                        Cursor cursor = DBUtil.query(dao.__db, query, false, null);
                        try {
                            // Sized from the row count; a SQL NULL in the first column is kept as
                            // a null entry, not skipped.
                            list = new ArrayList<>(cursor.getCount());
                            while (cursor.moveToNext()) {
                                list.add(cursor.isNull(0) ? null : cursor.getString(0));
                            }
                            dao.__db.setTransactionSuccessful();
                        } finally {
                            cursor.close();
                        }
                    } finally {
                        dao.__db.endTransaction();
                    }
                    return list;
                }
            default:
                {
                    // Reads a single long from the first row, or 0 when there is none
                    Cursor cursor = DBUtil.query(dao.__db, query, false, null);
                    try {
                        // Example: an empty result returns 0L, and with several rows only the
                        // first row's first column is read.
                        return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
                    } finally {
                        cursor.close();
                    }
                }
        }
    }

    @Override
    public final void finalize() {
        switch (this.opcode) {
            case 0:
                query.release();
                return;
            default:
                query.release();
                return;
        }
    }
}
