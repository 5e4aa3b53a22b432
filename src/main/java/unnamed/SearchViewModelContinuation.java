/*
 * Suspension frame for the search view model's loadHistory call. It keeps spilled locals and the
 * resume label. On resume, it stores the result and passes itself back into loadHistory, which
 * continues from the saved point.
 */
package unnamed;

import ir.privazo.features.search.main.SearchViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchViewModelContinuation extends ContinuationImpl {
    public SearchViewModel spilledViewModel;
    public lv6 spilledFlow;
    public Object result;
    public int label;
    public final SearchViewModel viewModel;

    public SearchViewModelContinuation(SearchViewModel searchViewModel, ContinuationImpl interceptingContinuation) {
        super(interceptingContinuation);
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return SearchViewModel.loadHistory(this.viewModel, this);
    }
}
