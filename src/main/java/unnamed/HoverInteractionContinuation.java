/*
 * Continuation for HoverStateHolder.handleInteraction: savedOwner and enterInteraction keep that
 * function's state across suspension, and label records where to resume.
 */
package unnamed;

import androidx.compose.foundation.interaction.HoverInteraction;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HoverInteractionContinuation extends ContinuationImpl {
   public HoverStateHolder savedOwner;
   public HoverInteraction.Enter enterInteraction;
   public Object result;
   public int label;
   public final HoverStateHolder owner;

   public HoverInteractionContinuation(HoverStateHolder owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this call as a resumption, not a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.handleInteraction(this);
   }
}
