/*
 * A one-argument function that begins or ends a transaction on the held RoomDatabase, chosen by
 * kind, and returns null. Because kind is fixed per instance, a begin and its matching end need
 * two separate instances sharing the same database.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionAction extends Lambda implements Function1 {
    // 0 begins the transaction, any other value ends it
    public final int kind;
    public final RoomDatabase database;

    public TransactionAction(RoomDatabase roomDatabase, int i) {
        super(1);
        this.kind = i;
        this.database = roomDatabase;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The SupportSQLiteDatabase argument goes only to Intrinsics.checkNotNullParameter; both branches act on
                // this.database instead.
                SupportSQLiteDatabase it = (SupportSQLiteDatabase) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Room's internal begin call is made on the stored database for this instance.
                this.database.internalBeginTransaction();
                return null;
            default:
                SupportSQLiteDatabase it2 = (SupportSQLiteDatabase) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Closes the transaction that a kind-0 instance on the same database opened.
                this.database.internalEndTransaction();
                return null;
        }
    }
}
