/*
 * Coroutine body that pushes a finished search result into the fragment's SearchResultView. It
 * reads the OnSuccess data from the captured state and rebuilds the category chips. It then
 * reconciles the selected category and refills the suggestion list for the selected label, setting
 * the search term on each suggestion. When the response is null, has no labels, or has no recycler
 * view to scroll to the top, it resets the selected index to 0 and launches a
 * SearchResultLoadingCoroutine on the main dispatcher. create and invoke copy the captured values
 * into a fresh instance bound to the given continuation.
 */
package unnamed;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ir.privazo.features.search.ui.SearchResultView;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class SearchTermUpdateCoroutine extends SuspendLambda implements Function2 {
    public final SearchFragment2 this$0;
    public final SearchResultState $searchResult;
    public final String $term;

    public SearchTermUpdateCoroutine(SearchFragment2 searchFragment2, SearchResultState searchResultState, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = searchFragment2;
        this.$searchResult = searchResultState;
        this.$term = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SearchTermUpdateCoroutine(this.this$0, this.$searchResult, this.$term, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call makes a new instance that keeps the captured fragment, state and term but
        // binds a fresh continuation.
        return ((SearchTermUpdateCoroutine) create((CoroutineScopeX) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure. The body never suspends, so this check runs once.
        ResultKt.throwOnFailure(obj);
        SearchLayoutBinding searchLayoutBinding = this.this$0.binding;
        // The fragment's binding must still exist; if the view has been destroyed, this throws.
        Intrinsics.checkNotNull(searchLayoutBinding);
        SearchResultView searchResultView = (SearchResultView) searchLayoutBinding.label;
        // The captured state must be an OnSuccess; any other subtype makes this cast throw
        // ClassCastException.
        SearchResponse searchResponse = (SearchResponse) ((OnSuccess) this.$searchResult).data;
        String str = this.$term;
        searchResultView.getClass();
        Intrinsics.checkNotNullParameter(str, "term");
        Unit unit = Unit.INSTANCE;
        Unit scrolled;
        if (searchResponse != null) {
            // With no labels, the selection is reset and the loading state is launched, returning
            // before any list is rebuilt.
            if (searchResponse.getLabels().isEmpty()) {
                searchResultView.selectedIndex = 0;
                CoroutineContext context = Dispatchers.defaultDispatcher;
                CoroutineUtils.launch(Dispatchers2.scopeOf(MainDispatcherHolder.dispatcher), null, 0, new SearchResultLoadingCoroutine(searchResultView, null), 3);
                return unit;
            }
            searchResultView.showResults(true);
            searchResultView.showEmptyView(false);
            // Categories are rebuilt from the response, and the previous selected index is passed
            // in.
            searchResultView.categories = SearchCategoryMapper.toSearchCategory(searchResponse, searchResultView.selectedIndex).getCategories();
            Iterable<String> iterable = searchResultView.categories;
            // Each category string becomes a ListItem of type 0 for the category adapter.
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable));
            for (String s : iterable) {
                arrayList.add(new ListItem(s, 0));
            }
            ListAdapter adapter = searchResultView.categoryAdapter;
            if (adapter != null) {
                adapter.submitList(arrayList);
            }
            ViewModelAdapter categoryAdapter = searchResultView.categoryAdapter;
            if (categoryAdapter != null) {
                // The old index is restored first and corrected below once the selected category
                // has been found in the new list.
                categoryAdapter.selectedPosition = searchResultView.selectedIndex;
            }
            ArrayList<Label> labelList = searchResponse.getLabels();
            if (!labelList.isEmpty()) {
                // Finds the previously chosen category in the new list; if it is absent, the fixed
                // default category string and index 0 are used. Example: with categories [A, B,
                // C], a selected C gives index 2 and a selected D gives index 0.
                int indexOf = searchResultView.categories.indexOf(searchResultView.selectedCategory);
                if (indexOf == -1) {
                    searchResultView.selectedCategory = "همه";
                    indexOf = 0;
                }
                searchResultView.selectedIndex = indexOf;
                ViewModelAdapter selectedAdapter = searchResultView.categoryAdapter;
                if (selectedAdapter != null) {
                    int childLayoutPosition = selectedAdapter.selectedPosition;
                    // Only when the selection has moved are both the new chip and the old chip
                    // redrawn.
                    if (indexOf != childLayoutPosition) {
                        selectedAdapter.selectedPosition = indexOf;
                        selectedAdapter.notifyItemChanged(indexOf);
                        selectedAdapter.notifyItemChanged(childLayoutPosition);
                    }
                }
                SuggestionAdapter suggestionAdapter = searchResultView.suggestionAdapter;
                if (suggestionAdapter != null) {
                    // The suggestion adapter receives all labels, the term and the index, but only
                    // the selected label's suggestions are submitted, each with its term field
                    // overwritten by the current term.
                    int index = searchResultView.selectedIndex;
                    suggestionAdapter.labels = labelList;
                    suggestionAdapter.term = str;
                    suggestionAdapter.selectedIndex = index;
                    Iterable<Suggestion> iterable2 = labelList.get(index).getSuggestions();
                    ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(iterable2));
                    for (Suggestion suggestion : iterable2) {
                        suggestion.term = str;
                        arrayList2.add(new ListItem(suggestion, 0));
                    }
                    suggestionAdapter.submitList(arrayList2);
                }
            }
            // Scrolls the results back to the top. A missing binding or recycler view leaves
            // scrolled null, which leads to the loading state below.
            SearchResultViewHolder2 resultBinding = searchResultView.binding;
            if (resultBinding != null) {
                RecyclerView recyclerView = resultBinding.recyclerView;
                if (recyclerView != null) {
                    recyclerView.scrollToPosition(0);
                    scrolled = unit;
                } else {
                    scrolled = null;
                }
            } else {
                scrolled = null;
            }
        } else {
            scrolled = null;
        }
        // No result to show (or nothing to scroll): reset and show the loading state
        if (scrolled == null) {
            searchResultView.selectedIndex = 0;
            CoroutineContext context2 = Dispatchers.defaultDispatcher;
            CoroutineUtils.launch(Dispatchers2.scopeOf(MainDispatcherHolder.dispatcher), null, 0, new SearchResultLoadingCoroutine(searchResultView, null), 3);
        }
        return unit;
    }
}
