/*
 * Resumption object for loadHistory. invokeSuspend records the result, sets the sign bit of
 * stateLabel to mark a resume, and re-enters dao.loadHistory with this continuation, so the call
 * continues from its saved label.
 */
package unnamed;

import ir.privazo.repository.dao.search.DefaultSearchHistoryDao;

public final class SearchHistoryContinuation extends f41 {
    public DefaultSearchHistoryDao historyDao;
    public final DefaultSearchHistoryDao dao;
    public CoroutineOwner pendingSearch;
    public Object result;
    public int stateLabel;

    public SearchHistoryContinuation(DefaultSearchHistoryDao defaultSearchHistoryDao, f41 completion) {
        this.dao = defaultSearchHistoryDao;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateLabel |= Integer.MIN_VALUE;
        return this.dao.loadHistory(this);
    }
}
