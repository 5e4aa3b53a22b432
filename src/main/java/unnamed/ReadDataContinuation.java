/*
 * Keeps the state of a suspended readData call on a SingleProcessDataStore: the resumed result,
 * the state-machine label, and slots for a store and an input stream carried across the
 * suspension. On resume it reenters readData, passing itself.
 */
package unnamed;

import androidx.datastore.core.SingleProcessDataStore;

import java.io.FileInputStream;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadDataContinuation extends ContinuationImpl {
   public SingleProcessDataStore L$0;
   public FileInputStream L$1;
   public Object result;
   public int label;
   public final SingleProcessDataStore this$0;

   public ReadDataContinuation(SingleProcessDataStore store, Continuation $completion) {
      super($completion);
      this.this$0 = store;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // marks the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      return this.this$0.readData(this);
   }
}
