/*
 * Continuation frame for a suspending emit on collector. On resume it records the result and sets
 * the sign bit of label, which tells the Kotlin state machine it is resuming. It then calls
 * collector.emit again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitSuspendImpl extends ContinuationImpl {
   public Object result;
   public int label;
   public final IndexedFlowCollector collector;

   public EmitSuspendImpl(IndexedFlowCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
