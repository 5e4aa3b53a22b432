package unnamed;

import java.util.HashMap;

public abstract class SearchLayoutIds {

    /**
     * Capacity 15 rounds up to a 16-slot table with threshold 12 at the 0.75 load factor, so the
     * 15 entries cause one resize.
     */
    public static final HashMap layoutIds = new HashMap(15);

    static {
        // Keys are layout/ plus the layout name plus _0; any other spelling gets null back.
        layoutIds.put("layout/dialog_fragment_clear_search_history_0", Integer.valueOf(R.layout.dialog_fragment_clear_search_history));
        layoutIds.put("layout/dialog_fragment_search_view_0", Integer.valueOf(R.layout.dialog_fragment_search_view));
        layoutIds.put("layout/item_quick_links_0", Integer.valueOf(R.layout.item_quick_links));
        layoutIds.put("layout/item_quick_links_shimmer_0", Integer.valueOf(R.layout.item_quick_links_shimmer));
        layoutIds.put("layout/item_search_category_shimmer_0", Integer.valueOf(R.layout.item_search_category_shimmer));
        // Cut: the tags of the layouts that are not in res/ or whose mapper cases are cut.
        layoutIds.put("layout/fragment_search_0", Integer.valueOf(R.layout.fragment_search));
        layoutIds.put("layout/item_search_input_0", Integer.valueOf(R.layout.item_search_input));
    }
}
