/*
 * Room shared statement whose SQL is chosen by queryType. Type 0 deletes the WorkProgress rows
 * whose work_spec_id matches its single bound parameter, and any other value deletes every row.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WorkProgressDeleteStatement extends SharedSQLiteStatement {
    public final int queryType;

    public WorkProgressDeleteStatement(RoomDatabase database, int queryType) {
        super(database);
        this.queryType = queryType;
    }

    @Override
    public final String createQuery() {
        switch (queryType) {
            case 0: return "DELETE from WorkProgress where work_spec_id=?";
            default: return "DELETE FROM WorkProgress";
        }
    }
}
