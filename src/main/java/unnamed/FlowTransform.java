/*
 * Flow whose collect behavior depends on mode: modes 0 and 1 collect the source flow through a
 * wrapping collector, and any other mode emits the source object itself as one value. In every
 * branch a suspended result is passed back unchanged and any other result becomes
 * Sentinel.INSTANCE, so callers see only suspension or completion.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class FlowTransform implements ContentFlowCollector {
    public final int mode;
    public final Object source;

    public FlowTransform(Object source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector p2, Continuation continuation) {
        Object unit = Sentinel.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.mode) {
            case 0: {
                // Modes 0 and 1 need source to be a ContentFlowCollector, or the cast throws
                // ClassCastException.
                Object result = ((ContentFlowCollector) this.source).collect(new IndexedFlowCollector(p2, 1), continuation);
                return result == suspended ? result : unit;
            }
            case 1: {
                // A new ScrollOwner is created on every collect call, so no owner is shared
                // between collections.
                ScrollOwner owner = new ScrollOwner();
                Object result = ((ContentFlowCollector) this.source).collect(new FlowCollector2(5, p2, owner), continuation);
                return result == suspended ? result : unit;
            }
            default: {
                Object result = p2.emit(this.source, continuation);
                return result == suspended ? result : unit;
            }
        }
    }
}
