/*
 * Resumption object for a suspending PageFetcherSnapshot.currentPagingState call. When resumed, it
 * stores the incoming result and calls back into that method, passing itself.
 */
package unnamed;

import androidx.paging.PageFetcherSnapshot;
import androidx.paging.PageFetcherSnapshotState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchPagesContinuation extends ContinuationImpl {
    public PageFetcherSnapshot fetcher;
    public PageFetcherSnapshotState.Holder holder;
    public Mutex loadState;
    public Object result;
    public int label;
    public final PageFetcherSnapshot snapshot;

    public FetchPagesContinuation(PageFetcherSnapshot pageFetcherSnapshot, Continuation continuation) {
        super(continuation);
        this.snapshot = pageFetcherSnapshot;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label flags that currentPagingState is being re-entered with
        // this continuation rather than called afresh.
        this.label |= Integer.MIN_VALUE;
        return this.snapshot.currentPagingState(this);
    }
}
