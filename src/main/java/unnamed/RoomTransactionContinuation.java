/*
 * Continuation used by RoomDatabaseKt.createTransactionContext. database and transactionContext
 * hold that function's state across suspension. invokeSuspend saves the resumed result, sets
 * label's sign bit to mark a resumption, and calls the function again with this continuation.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RoomTransactionContinuation extends ContinuationImpl {
   public RoomDatabase database;
   public TransactionContext transactionContext;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return RoomDatabaseKt.createTransactionContext(null, this);
   }

   public RoomTransactionContinuation(Continuation completion) {
      super(completion);
   }
}
