/*
 * Static lookup from data-binding layout tags to layout resource ids for the search screens,
 * filled once when the class loads. Keys take the form "layout/<name>_0", and values are the
 * R.layout ids boxed as Integer.
 */
package unnamed;

import java.util.HashMap;

public abstract class SearchLayoutIds {

    /**
     * 15 is only an initial capacity. The map ends up holding thirteen entries and grows if the
     * load factor requires it.
     */
    public static final HashMap layoutIds = new HashMap(15);

    static {
        layoutIds.put("layout/dialog_fragment_clear_search_history_0", Integer.valueOf(R.layout.dialog_fragment_clear_search_history));
        layoutIds.put("layout/dialog_fragment_search_view_0", Integer.valueOf(R.layout.dialog_fragment_search_view));
        layoutIds.put("layout/item_categories_error_0", Integer.valueOf(R.layout.item_categories_error));
        layoutIds.put("layout/item_default_search_0", Integer.valueOf(R.layout.item_default_search));
        layoutIds.put("layout/item_quick_links_0", Integer.valueOf(R.layout.item_quick_links));
        layoutIds.put("layout/item_quick_links_shimmer_0", Integer.valueOf(R.layout.item_quick_links_shimmer));
        layoutIds.put("layout/item_search_category_0", Integer.valueOf(R.layout.item_search_category));
        layoutIds.put("layout/item_search_category_shimmer_0", Integer.valueOf(R.layout.item_search_category_shimmer));
        layoutIds.put("layout/item_search_header_0", Integer.valueOf(R.layout.item_search_header));
        // Cut: the tags of item_search_suggestion, item_search_suggestion_shimmer (after item_search_header),
        // search_page and search_result (after item_text): those layouts are not in res/.
        layoutIds.put("layout/item_search_value_0", Integer.valueOf(R.layout.item_search_value));
        layoutIds.put("layout/item_text_0", Integer.valueOf(R.layout.item_text));
        layoutIds.put("layout/fragment_search_0", Integer.valueOf(R.layout.fragment_search));
        layoutIds.put("layout/item_search_input_0", Integer.valueOf(R.layout.item_search_input));
    }
}
