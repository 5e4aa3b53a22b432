package unnamed;

import android.widget.Filter;

import java.util.List;

/**
 * The filter of the reader's search list (kind 0: an EpubSearchAdapter). Filtering runs the
 * dialog's query off the UI thread; the dialog leaves the results, or one message row, in the
 * adapter's filteredItems, and publishing copies them into the rows the list shows.
 */
public final class PageFilter extends Filter {
    public final PageListAdapter adapter;
    public final int kind;

    public PageFilter(PageListAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence constraint) {
        Filter.FilterResults results = new Filter.FilterResults();
        // A null constraint yields empty results.
        if (constraint != null) {
            ((EpubSearchAdapter) adapter).fragment.onQuerySubmit();
            List filteredItems = adapter.filteredItems;
            results.values = filteredItems;
            results.count = filteredItems.size();
        }
        return results;
    }

    @Override
    public final void publishResults(CharSequence constraint, Filter.FilterResults results) {
        // With no results the list keeps one message row (its layout's own text), so it is never
        // empty after a publish.
        adapter.items.clear();
        if (results.values != null && results.count > 0) {
            adapter.items.addAll((List) results.values);
        } else {
            adapter.items.add(new ListItem(null, 0));
        }
        adapter.notifyDataSetChanged();
    }
}
