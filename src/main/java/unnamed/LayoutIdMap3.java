/*
 * Static lookup table, filled once at class initialisation, from layout tag strings such as
 * "layout/no_connection_layout_0" to integer layout resource ids.
 */
package unnamed;

import java.util.HashMap;

public abstract class LayoutIdMap3 {

    /**
     * Raw HashMap with an initial capacity of 12.
     */
    public static final HashMap layoutIds = new HashMap<>(12);

    static {
        // MapUtils.putPair takes two id and tag pairs at once.
        MapUtils.putPair(2131558533, layoutIds, "layout/dialog_cancelable_0", 2131558549, "layout/dialog_msg_0");
        // The land, sw600dp and sw720dp variants of a layout map to the same id as the plain tag,
        // so any of these tags resolves to one layout.
        layoutIds.put("layout-land/fragment_inner_page_no_connection_0", 2131558617);
        layoutIds.put("layout/fragment_inner_page_no_connection_0", 2131558617);
        layoutIds.put("layout/no_connection_layout_0", 2131558907);
        layoutIds.put("layout-land/no_connection_layout_0", 2131558907);
        layoutIds.put("layout-sw600dp/no_item_pagination_0", 2131558908);
        layoutIds.put("layout-land/no_item_pagination_0", 2131558908);
        layoutIds.put("layout-sw720dp/no_item_pagination_0", 2131558908);
        layoutIds.put("layout/no_item_pagination_0", 2131558908);
        layoutIds.put("layout/row_loading_big_dark_0", 2131558966);
        layoutIds.put("layout/row_loading_big_light_0", 2131558967);
    }
}
