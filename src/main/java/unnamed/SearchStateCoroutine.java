/*
 * Coroutine body that optionally clears the search query, then picks which screen state the search
 * fragment shows. The choice rests on the suggestion list, history list and results flag captured
 * at construction. create copies those captured values into a fresh instance for a new
 * continuation. invoke builds that instance and runs invokeSuspend with Sentinel.INSTANCE as its
 * input.
 */
package unnamed;

import ir.zennetro.presentation.views.EditText;
import ir.privazo.features.search.ui.SearchResultView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class SearchStateCoroutine extends SuspendLambdaBase implements BinaryFunction {
    /**
     * When true and the query is already empty, the coroutine ends at once without changing state.
     */
    public final boolean clearQuery;
    public final SearchFragment2 viewModel;
    public final List suggestions;
    public final List history;
    public final boolean showResults;

    public SearchStateCoroutine(
        boolean z,
        SearchFragment2 searchFragment,
        List list,
        List list2,
        boolean z2,
        ContinuationRef continuation)
    {
        super(2, continuation);
        this.clearQuery = z;
        this.viewModel = searchFragment;
        this.suggestions = list;
        this.history = list2;
        this.showResults = z2;
    }

    @Override
    public final ContinuationRef create(Object obj, ContinuationRef continuation) {
        return new SearchStateCoroutine(this.clearQuery, this.viewModel, this.suggestions, this.history, this.showResults, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SearchStateCoroutine) create((CoroutineScopeOwner) obj, (ContinuationRef) obj2)).invokeSuspend(Sentinel.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = SearchFragment2.DEFAULT_STATE;
        ResultKt.throwOnFailure(obj);
        SearchFragment2 searchFragment = this.viewModel;
        boolean z = this.clearQuery;
        if (z && searchFragment.getSearchViewModel().query.length() == 0) {
            return Sentinel.INSTANCE;
        }
        if (z && searchFragment.getSearchViewModel().query.length() > 0) {
            // Clearing resets the stored query, empties the suggestion labels, blanks the visible
            // text field and launches a result-view refresh on the main dispatcher.
            // suggestionResponse must be initialised or this throws.
            searchFragment.getSearchViewModel().query = "";
            SearchResponse searchResponse = searchFragment.getSearchViewModel().suggestionResponse;
            if (searchResponse == null) {
                Intrinsics.throwUninitializedPropertyAccessException("suggestionResponse");
                throw null;
            }
            searchResponse.setLabels(new ArrayList());
            SearchLayoutBinding searchLayoutBinding = searchFragment.binding;
            Intrinsics.checkNotNull(searchLayoutBinding);
            ((EditText) ((ItemBookCoverBinding) searchLayoutBinding.secondImage).icon).setText("");
            SearchLayoutBinding searchLayoutBinding2 = searchFragment.binding;
            Intrinsics.checkNotNull(searchLayoutBinding2);
            SearchResultView searchResultView = (SearchResultView) searchLayoutBinding2.label;
            searchResultView.getClass();
            BaseDispatcher context = AppDispatchers.defaultDispatcher;
            CoroutineUtils.launch(AppUtils.createScope(MainDispatchers.main), null, 0, new SearchResultRefreshCoroutine(searchResultView, null), 3);
        }
        // First match wins, and null lists count as empty. Any suggestion or history entry shows
        // history; otherwise results show when showResults is set and the view model has content.
        // Otherwise quick links show with content, or the white page without. Example: empty
        // suggestions, null history, showResults false and content present give STATE_QUICK_LINK.
        List list = this.suggestions;
        if (list == null || list.isEmpty()) {
            List list2 = this.history;
            if (list2 == null || list2.isEmpty()) {
                if (!this.showResults || !searchFragment.getSearchViewModel().hasContent()) {
                    int i2 = SearchFragment2.DEFAULT_STATE;
                    if (!searchFragment.getSearchViewModel().hasContent()) {
                        searchFragment.setState(SearchState.STATE_WHITE_PAGE);
                    } else {
                        searchFragment.setState(SearchState.STATE_QUICK_LINK);
                    }
                } else {
                    searchFragment.setState(SearchState.STATE_SEARCH_RESULT);
                }
                return Sentinel.INSTANCE;
            }
        }
        searchFragment.setState(SearchState.STATE_SEARCH_HISTORY);
        return Sentinel.INSTANCE;
    }
}
