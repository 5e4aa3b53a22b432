package ir.zennetro.mybook.adapters;

import android.widget.Filter;

import java.util.ArrayList;

import unnamed.SuggestionGroup;
import unnamed.SuggestionResponse;

/**
 * Chooses which suggestion group the adapter shows, based on the constraint text.
 */
public class SearchListFilter extends Filter {
    private final SearchListAdapter adapter;

    public SearchListFilter(SearchListAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        FilterResults filterResults = new FilterResults();
        String text = constraint.toString();
        // loadingState must be a SuggestionResponse and the constraint must be non-null, or this
        // line throws.
        ArrayList<SuggestionGroup> suggestions = ((SuggestionResponse) adapter.loadingState) . getGroups();
        SuggestionGroup selected = null;

        // Select the group whose text matches the constraint
        for (int i = 0; i < suggestions.size(); i++) {
            SuggestionGroup currentSuggest = suggestions.get(i);
            // The match is exact and case-sensitive. If several groups match, the last one wins.
            // If none matches, currentState keeps its earlier value. The adapter is changed only
            // in publishResults, on the main thread.
            if (text.equals(currentSuggest.text)) {
                selected = currentSuggest;
            }
        }
        filterResults.values = selected;
        filterResults.count = selected == null ? 0 : 1;
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        if (results.values != null) {
            adapter.currentState = (SuggestionGroup) results.values;
        }
        // Notifies the adapter even when there are no results.
        adapter.notifyDataSetChanged();
    }
}
