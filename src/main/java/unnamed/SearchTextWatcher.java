package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.ArrayList;

import ir.zennetro.mybook.adapters.SearchHintAdapter;
import ir.zennetro.mybook.fragments.StoreSearchFragment;
import ir.zennetro.mybook.taghchecore.connection.Communicator;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The store search box's text: kept as the screen's query (restored when its view is made again),
 * the clear and submit buttons shown only while there is text, and the hints asked for the text
 * the way the older search dialog asks for them through the same SearchHintAdapter: below 3
 * characters the list is emptied; offline only the loading and no-result rows go; otherwise the
 * loading row shows once and the hint call's answer fills the list (the no-result row when it
 * has none). An answer for other text than its term is dropped.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final StoreSearchFragment fragment;

    public SearchTextWatcher(StoreSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        final String text = s.toString();
        fragment.searchQuery = text;
        int visibility = text.length() == 0 ? View.GONE : View.VISIBLE;
        fragment.clearButton.setVisibility(visibility);
        fragment.submitButton.setVisibility(visibility);

        final SearchHintAdapter adapter = fragment.searchHintAdapter;
        if (adapter == null) {
            return;
        }
        if (text.length() < 3) {
            adapter.updateItems(new ArrayList<SearchSuggestion>(), "");
        } else if (!NetworkUtils.isOnline()) {
            clearPlaceholderRows(adapter);
        } else {
            if (adapter.items.size() <= 1 && adapter.selectedPosition != 1) {
                adapter.updateItems(adapter.headerItems, "");
                adapter.selectedPosition = 1;
            }
            Communicator.getSearchService().getSuggestions(text, new Callback<HintResponse>() {
                @Override
                public void success(HintResponse hints, Response response) {
                    if (hints == null || !text.equals(fragment.searchQuery)
                            || (hints.term != null && !hints.term.equalsIgnoreCase(text))) {
                        return;
                    }
                    if (hints.suggestions == null || hints.suggestions.size() == 0) {
                        if (adapter.selectedPosition != 2) {
                            adapter.updateItems(adapter.footerItems, "");
                            adapter.selectedPosition = 2;
                        }
                    } else {
                        adapter.updateItems(hints.suggestions, hints.term != null ? hints.term : text);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    clearPlaceholderRows(adapter);
                }
            });
        }
    }

    /** Position 1 marks the loading row, 2 the no-result row; real hints stay. */
    private static void clearPlaceholderRows(SearchHintAdapter adapter) {
        if (adapter.selectedPosition == 1 || adapter.selectedPosition == 2) {
            adapter.updateItems(new ArrayList<SearchSuggestion>(), "");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
