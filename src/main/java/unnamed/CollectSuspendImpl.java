/*
 * Continuation frame for a suspending collect on flow. When resumed, invokeSuspend stores the
 * result and sets the sign bit of label, the usual Kotlin marker for a resumed call, then
 * re-enters flow.collect with itself as the continuation.
 */
package unnamed;

public final class CollectSuspendImpl extends zl0 {
   public gl1 flowCollector;
   public va4 sharedFlow;
   public jk1 stateHolder;
   public Object result;
   public int label;
   public final gl1 flow;

   public CollectSuspendImpl(gl1 flow, xl0 completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
