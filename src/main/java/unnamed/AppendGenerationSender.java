/*
 * Posts the snapshot state's current append generation id to its appendGenerationIdCh channel when
 * run as a two-argument suspend lambda. invoke builds a fresh instance through create, runs
 * invokeSuspend directly, and returns Sentinel.INSTANCE as the completion value.
 */
package unnamed;

import androidx.paging.PageFetcherSnapshotState;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class AppendGenerationSender extends SuspendLambda implements Function2 {

    public final PageFetcherSnapshotState state;

    public AppendGenerationSender(PageFetcherSnapshotState state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AppendGenerationSender(this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per call keeps each run's continuation separate; the collector argument
        // is cast but not kept.
        AppendGenerationSender sender = (AppendGenerationSender) create((FlowCollector) obj, (Continuation) obj2);
        Sentinel unit = Sentinel.INSTANCE;
        sender.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result holds a failure, before anything is sent.
        ResultKt.throwOnFailure(obj);
        PageFetcherSnapshotState snapshotState = this.state;
        SendChannel channel = snapshotState.appendGenerationIdCh;
        // trySend never suspends; if the channel cannot take the id now, the returned result is
        // ignored and the id is dropped.
        channel.trySend_JP2dKIU(new Integer(snapshotState.appendGenerationId));
        return Sentinel.INSTANCE;
    }
}
