/*
 * State object for a suspended insert on a search-history store. It keeps the store, slots for
 * saved locals and the last result, and on resume calls insert again with itself so the call picks
 * up where it stopped.
 */
package unnamed;

import ir.privazo.dataprovider.data.SearchInputHistory;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SearchContinuation extends ContinuationImpl {
    public SearchHistoryStore L$0;
    public SearchInputHistory L$1;
    public HistoryEntry L$2;
    public Object result;
    public int label;
    public final SearchHistoryStore this$0;

    public SearchContinuation(SearchHistoryStore repository, Continuation completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.insert(null, this);
    }
}
