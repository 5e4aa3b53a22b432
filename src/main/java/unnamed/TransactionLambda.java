/*
 * One-argument function that, given a SupportSQLiteDatabase, begins a transaction on the Room
 * database when action is 0 and ends one for any other action, returning null either way.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionLambda extends Lambda implements ValueFunction {

    public TransactionLambda(RoomDatabase roomDatabase, int i) {
        // Arity 1 matches the single database argument.
        super(1);
        this.action = i;
        this.database = roomDatabase;
    }

    @Override
    public final Object invoke(Object obj) {
        // The outer switch only chooses the local name for the argument; both branches run the
        // same inner switch on action, so the outcome depends on action alone.
        switch (action) {
            case 0:
                SupportSQLiteDatabase supportSQLiteDatabase = (SupportSQLiteDatabase) obj;
                switch (action) {
                    case 0:
                        // A null argument throws here, before any transaction call is made.
                        Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "it");
                        database.internalBeginTransaction();
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "it");
                        database.internalEndTransaction();
                        break;
                }
                return null;
            default:
                SupportSQLiteDatabase endDatabase = (SupportSQLiteDatabase) obj;
                switch (action) {
                    case 0:
                        Intrinsics.checkNotNullParameter(endDatabase, "it");
                        database.internalBeginTransaction();
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(endDatabase, "it");
                        database.internalEndTransaction();
                        break;
                }
                return null;
        }
    }

    /**
     * 0 selects begin; every other value selects end.
     */
    public final int action;
    public final RoomDatabase database;
}
