/*
 * Updates the fragment's suggestion adapter on each edit of the search text. Queries under three
 * characters clear it. Longer ones either clear it or restore the unfiltered list and request
 * suggestions from the repository, depending on a feature flag. All work happens in onTextChanged,
 * and the other two callbacks do nothing.
 */
package ir.zennetro.mybook.reader.pdf.search;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

import unnamed.FeatureFlags;
import unnamed.ResultCallback2;
import unnamed.SearchResultsAdapter2;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchViewDialogFragment fragment;

    public SearchTextWatcher(SearchViewDialogFragment fragment) {
        this.fragment = fragment;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        final String keyword = s.toString();
        // For example, "ab" (2 characters) clears the suggestions, while "abc" (3) goes on to the
        // flag check.
        if (keyword.length() < 3) {
            SearchViewDialogFragment.getAutoCompleteAdapter(this.fragment).swapData("", new ArrayList<>());
        } else if (!FeatureFlags.isAvailable()) {
            final SearchResultsAdapter2 adapter = SearchViewDialogFragment.getAutoCompleteAdapter(this.fragment);
            // With the flag off, the adapter is cleared only when its position is 1 or 2. Any
            // other position keeps its items.
            if (adapter.position == 1 || adapter.position == 2) {
                adapter.swapData("", new ArrayList<>());
            }
        } else {
            SearchResultsAdapter2 adapter = SearchViewDialogFragment.getAutoCompleteAdapter(this.fragment);
            // The unfiltered items are restored, and position set to 1, only when at most one item
            // shows and the position is not already 1. This means consecutive keystrokes do not
            // reset the list each time.
            if (adapter.items.size() <= 1 && adapter.position != 1) {
                adapter.swapData("", adapter.unfilteredItems);
                adapter.position = 1;
            }

            // A request goes out on every change of three or more characters. The callback is
            // handed this watcher and the typed text.
            this.fragment.repository.apiRepository.requestAutoComplete(new ResultCallback2(2, this, s));
        }
    }

    public void afterTextChanged(Editable s) {
    }
}
