/*
 * Suspend lambda that merges two viewport hints for one load type. It keeps the newer hint only
 * when PageFetcherSnapshotKt.shouldPrioritizeOver ranks it above the older one. invoke builds a
 * fresh instance for each call, stores both hints on it and runs invokeSuspend at once.
 * invokeSuspend never suspends and returns the chosen hint.
 */
package unnamed;

import androidx.paging.GenerationalViewportHint;
import androidx.paging.LoadType;
import androidx.paging.PageFetcherSnapshotKt;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ViewportHintMerger extends i27 implements Function3 {
    public final LoadType $loadType;
    public GenerationalViewportHint prevHint;
    public GenerationalViewportHint nextHint;

    public ViewportHintMerger(LoadType loadType, d41 continuation) {
        super(3, continuation);
        $loadType = loadType;
    }

    @Override
    public final Object invoke(Object prevHint, Object nextHint, Object continuation) {
        ViewportHintMerger merger = new ViewportHintMerger($loadType, (d41)continuation);
        merger.prevHint = (GenerationalViewportHint)prevHint;
        merger.nextHint = (GenerationalViewportHint)nextHint;
        return merger.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h61 coroutineSingletons = h61.COROUTINE_SUSPENDED;
        z82.b0(obj);
        GenerationalViewportHint prevHint = this.prevHint;
        GenerationalViewportHint nextHint = this.nextHint;
        // If the newer hint does not win, including when the two rank the same, the previous hint
        // is returned.
        if (PageFetcherSnapshotKt.shouldPrioritizeOver(nextHint, prevHint, $loadType)) {
            prevHint = nextHint;
        }
        return prevHint;
    }
}
