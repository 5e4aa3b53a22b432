/*
 * Runs as a coroutine body that reads the current append generation id from a paging snapshot
 * state and offers it to that state's channel. create builds a fresh instance bound to the same
 * state for each run. invoke builds that instance and runs it straight away, returning Unit. The
 * id is read when the body runs, not when the object is built, so every run sends the value
 * current at that moment.
 */
package unnamed;

import androidx.paging.PageFetcherSnapshotState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class AppendGenerationEmitter extends i27 implements Function2 {
    public final PageFetcherSnapshotState state;

    public AppendGenerationEmitter(PageFetcherSnapshotState pageFetcherSnapshotState, Continuation continuation) {
        super(2, continuation);
        this.state = pageFetcherSnapshotState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AppendGenerationEmitter(this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is cast but not kept; the new instance carries only the captured
        // state.
        AppendGenerationEmitter emitter = (AppendGenerationEmitter) create((vb2) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        emitter.invokeSuspend(unit);
        return unit;
    }

    // Publishes the current append generation id without suspending
    @Override
    public final Object invokeSuspend(Object obj) {
        h61 coroutineSingletons = h61.COROUTINE_SUSPENDED;
        // The resume value passes through ViewUtils2.throwOnFailure before any state is read.
        ViewUtils2.throwOnFailure(obj);
        PageFetcherSnapshotState snapshotState = this.state;
        EventChannel channel = snapshotState.appendGenerationIdCh;
        int i = snapshotState.appendGenerationId;
        // trySend offers the boxed id without waiting for a receiver, so this body returns Unit on
        // its single pass.
        channel.trySend_JP2dKIU(new Integer(i));
        return Unit.INSTANCE;
    }
}
