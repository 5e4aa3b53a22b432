/*
 * Flow that collects through a subclass's collectInternal and skips the channel when it can. When
 * the flow's context adds nothing, collect runs collectInternal in the caller's coroutine. When
 * the element under AppHelpers.tertiaryInstance is unchanged, it runs collectInternal undispatched
 * in the merged context. Otherwise it uses the channel path of ChannelFlowBase, whose emit feeds
 * collectInternal through a SendingCollector.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContextPreservingFlow extends ChannelFlowBase {
   public final ContentFlowCollector tag;

   public ContextPreservingFlow(int capacity, CoroutineContext context, StartMode onBufferOverflow, ContentFlowCollector tag) {
      super(context, capacity, onBufferOverflow);
      this.tag = tag;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      // Each path returns this value when it completes, or passes the suspension marker back
      // unchanged so the caller resumes later.
      Object unit = Sentinel.INSTANCE;
      Object result;
      // -3 marks an optional channel: collect directly when the context allows it
      if (this.capacity == -3) {
         CoroutineContext callerContext = continuation.getContext();
         CoroutineContext newContext = callerContext.plus(this.context);
         // Merging adds nothing new here, so no context switch is needed.
         if (Intrinsics.areEqual(newContext, callerContext)) {
            result = this.collectInternal(collector, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }
            return unit;
         }

         AppHelpers key = AppHelpers.tertiaryInstance;
         if (Intrinsics.areEqual(newContext.get(key), callerContext.get(key))) {
            CoroutineContext collectorContext = continuation.getContext();
            FlowCollector target;
            // Other collectors are wrapped with the caller's context; SendingCollector and
            // NoOpCollector are passed through as they are.
            if (!(collector instanceof SendingCollector) && !(collector instanceof NoOpCollector)) {
               target = new FlowOperatorCollector(collector, collectorContext);
            } else {
               target = collector;
            }

            FlowCollectTask block = new FlowCollectTask(this, null);
            result = Checks.withContextUndispatched(newContext, target, AppUtils.countContextElements(newContext), block, continuation);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
               result = unit;
            }

            if (result == suspended) {
               return result;
            }
            return unit;
         }
      }

      // Reached for any capacity other than -3, or when the keyed element differs.
      result = super.collect(collector, continuation);
      if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
         return unit;
      }
      return result;
   }

   @Override
   public final Object emit(CombinedContract scope, Continuation continuation) {
      Object result = this.collectInternal(new SendingCollector(scope), continuation);
      if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
         return Sentinel.INSTANCE;
      }
      return result;
   }

   /**
    * Subclasses emit the flow's values into collector here; both collect paths and emit call it.
    */
   public abstract Object collectInternal(FlowCollector collector, Continuation continuation);

   @Override
   public final String toString() {
      return this.tag + " -> " + super.toString();
   }
}
