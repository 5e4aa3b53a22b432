package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import carbon.widget.RecyclerView;

import ir.zennetro.mybook.R;

/**
 * The views of SearchResultView's layout (search_result_view): the category title and list above
 * the suggestion list, the space between them and the loading footer. Looked up once when the
 * layout is inflated.
 */
public final class SearchResultViewHolder2 {
    public static final int bindingFlag = 0;

    public final View container;
    public final TextView categoryTitle;
    public final RecyclerView categoryList;
    public final View spaceBelow;
    public final androidx.recyclerview.widget.RecyclerView suggestionList;
    /** The list that scrolls back to the top for a new term (the suggestion list). */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final View loadingFooter;
    /** The part above the suggestions that gets a shadow while they are scrolled. */
    public final View header;
    /** The view whose window the keyboard is hidden from while the list is touched. */
    public final View searchInput;

    private SearchResultViewHolder2(View root) {
        container = root;
        categoryTitle = root.findViewById(R.id.search_result_category_title);
        categoryList = root.findViewById(R.id.search_result_category_list);
        spaceBelow = root.findViewById(R.id.search_result_space);
        suggestionList = root.findViewById(R.id.search_result_suggestion_list);
        recyclerView = suggestionList;
        loadingFooter = root.findViewById(R.id.search_result_loading_footer);
        header = categoryList;
        searchInput = root;
    }

    public static SearchResultViewHolder2 bind(View root) {
        return new SearchResultViewHolder2(root);
    }

    /** Inflates search_result_view into parent (attached when attachToParent). */
    public static SearchResultViewHolder2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.search_result_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
