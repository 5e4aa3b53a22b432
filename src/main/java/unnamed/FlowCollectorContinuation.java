package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorContinuation extends ContinuationImpl {
   public final FlowCollector2 flow;
   public Object result;
   public int stateLabel;

   public FlowCollectorContinuation(FlowCollector2 flowCollector2, Continuation2 continuation) {
      super(continuation);
      this.flow = flowCollector2;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // Setting the sign bit marks stateLabel as a resumption for emit, which receives this
      // continuation.
      this.stateLabel |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
