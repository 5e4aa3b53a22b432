/*
 * Continuation object used to re-enter the wrapped collector's emit after a suspension, keeping
 * the last result and a state label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorContinuation extends ContinuationImpl {
   public final FlowCollector flow;
   public Object result;
   public int stateLabel;

   public FlowCollectorContinuation(FlowCollector flowCollector2, Continuation continuation) {
      super(continuation);
      this.flow = flowCollector2;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // Sets the sign bit so the re-entered emit can tell this resumption apart from a fresh call.
      this.stateLabel |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
