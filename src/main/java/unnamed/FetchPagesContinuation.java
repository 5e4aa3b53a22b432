package unnamed;

import androidx.paging.PageFetcherSnapshot;
import androidx.paging.PageFetcherSnapshotState;

public final class FetchPagesContinuation extends ContinuationBase {
    public PageFetcherSnapshot fetcher;
    public PageFetcherSnapshotState.Holder holder;
    public PagingLoadState loadState;
    public Object result;
    public int label;
    public final PageFetcherSnapshot snapshot;

    public FetchPagesContinuation(PageFetcherSnapshot pageFetcherSnapshot, CoroutineContinuation continuation) {
        super(continuation);
        this.snapshot = pageFetcherSnapshot;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this continuation as resumed, so currentPagingState continues from
        // the state in the lower bits instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.snapshot.currentPagingState(this);
    }
}
