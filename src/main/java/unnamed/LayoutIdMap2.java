/*
 * Filled once during class initialisation; the JVM runs the static block a single time and
 * completes it before any thread can read the field. Each tag has the form folder/name_0, where
 * the folder may carry resource qualifiers such as -land or -sw600dp, so one layout can appear
 * under several tags that all resolve to the same id. Lookups need the exact tag string, and an
 * unknown tag gets null from HashMap.get.
 */
package unnamed;

import java.util.HashMap;

/** Maps generated binding layout tags to their layout resource ids. */
public abstract class LayoutIdMap2 {
    /**
     * Keys are full tag strings, including the folder and the _0 suffix; values are boxed int
     * resource ids.
     */
    public static final HashMap<String, Integer> layoutIds;

    static {
        // The capacity equals the number of tags listed below, 62.
        int initialCapacity = 62;
        layoutIds = new HashMap<>(initialCapacity);
        // The ids of the layouts that are in res/ are R.layout refs (the literals were of another
        // numbering than this build's layouts and their bindings).
        // Arguments go in the order id, map, tag, id, tag. Each id comes before its own tag, so
        // misplacing one pairs a tag with its neighbour's id.
        MapUtils.putPair(2131558430, layoutIds, "layout/activity_comments_0", 2131558452, "layout/book_details_actionbar_0");
        MapUtils.putPair(2131558558, layoutIds, "layout/dialog_fragment_search_view_0", 2131558559, "layout/dialog_fragment_select_interest_0");
        MapUtils.putPair(2131558595, layoutIds, "layout/epub_highlight_menu_0", 2131558615, "layout/fragment_audio_book_details_top_0");
        // Literal ids and R.layout fields are both plain ints, boxed to Integer on insertion.
        layoutIds.put("layout/fragment_base_pagination_0", R.layout.fragment_base_pagination);
        // One boxed id is shared by the default and landscape tags, so both folders resolve to the
        // same layout id.
        Integer val2131558619 = 2131558619;
        layoutIds.put("layout/fragment_book_details_last_card_item_0", val2131558619);
        layoutIds.put("layout-land/fragment_book_details_last_card_item_0", val2131558619);
        // A layout that has only a default folder gets a single tag.
        layoutIds.put("layout/fragment_change_subscription_book_0", 2131558622);
        MapUtils.putPair(R.layout.fragment_check_in, layoutIds, "layout/fragment_check_in_0", R.layout.fragment_check_in_list, "layout/fragment_check_in_list_0");
        MapUtils.putPair(R.layout.fragment_check_in_prize, layoutIds, "layout/fragment_check_in_prize_0", 2131558634, "layout/fragment_contact_us_new_0");
        MapUtils.putPair(R.layout.fragment_horizontal_book_details, layoutIds, "layout/fragment_horizontal_book_details_0", 2131558644, "layout/fragment_intro_check_in_0");
        // The same id serves eight tags, one per folder: default and land, plus sw400dp, sw600dp
        // and sw720dp each with and without -land; layout-sw600dp/fragment_intro_rooyesh_0 and
        // layout/fragment_intro_rooyesh_0 both return 2131558645.
        Integer val2131558645 = 2131558645;
        layoutIds.put("layout-land/fragment_intro_rooyesh_0", val2131558645);
        layoutIds.put("layout-sw400dp/fragment_intro_rooyesh_0", val2131558645);
        layoutIds.put("layout-sw720dp-land/fragment_intro_rooyesh_0", val2131558645);
        layoutIds.put("layout-sw600dp-land/fragment_intro_rooyesh_0", val2131558645);
        layoutIds.put("layout-sw400dp-land/fragment_intro_rooyesh_0", val2131558645);
        layoutIds.put("layout-sw720dp/fragment_intro_rooyesh_0", val2131558645);
        layoutIds.put("layout-sw600dp/fragment_intro_rooyesh_0", val2131558645);
        layoutIds.put("layout/fragment_intro_rooyesh_0", val2131558645);
        layoutIds.put("layout/fragment_invitation_0", 2131558646);
        // Same eight-folder pattern as above, for fragment_invitation_link.
        Integer val2131558647 = 2131558647;
        layoutIds.put("layout-sw600dp-land/fragment_invitation_link_0", val2131558647);
        layoutIds.put("layout/fragment_invitation_link_0", val2131558647);
        layoutIds.put("layout-sw400dp/fragment_invitation_link_0", val2131558647);
        layoutIds.put("layout-sw400dp-land/fragment_invitation_link_0", val2131558647);
        layoutIds.put("layout-sw720dp/fragment_invitation_link_0", val2131558647);
        layoutIds.put("layout-sw600dp/fragment_invitation_link_0", val2131558647);
        layoutIds.put("layout-sw720dp-land/fragment_invitation_link_0", val2131558647);
        layoutIds.put("layout-land/fragment_invitation_link_0", val2131558647);
        layoutIds.put("layout/fragment_library_category_0", 2131558648);
        MapUtils.putPair(2131558661, layoutIds, "layout/fragment_pager_base_0", R.layout.fragment_rules, "layout/fragment_rules_0");
        MapUtils.putPair(2131558672, layoutIds, "layout/fragment_send_book_suggestion_0", 2131558673, "layout/fragment_send_direct_message_0");
        MapUtils.putPair(2131558677, layoutIds, "layout/fragment_text_book_details_top_0", 2131558679, "layout/fragment_webview_0");
        MapUtils.putPair(R.layout.fragment_webview_analytic, layoutIds, "layout/fragment_webview_analytic_0", 2131558703, "layout/item_bookdetails_error_0");
        MapUtils.putPair(R.layout.item_invitation_book_off, layoutIds, "layout/item_invitation_book_off_0", R.layout.item_invitation_generics, "layout/item_invitation_generics_0");
        MapUtils.putPair(R.layout.item_invitation_is_used, layoutIds, "layout/item_invitation_is_used_0", R.layout.item_invitation_rooyesh, "layout/item_invitation_rooyesh_0");
        MapUtils.putPair(R.layout.item_invitation_subscription, layoutIds, "layout/item_invitation_subscription_0", 2131558764, "layout/item_library_book_footer_0");
        MapUtils.putPair(R.layout.item_library_finished_book, layoutIds, "layout/item_library_finished_book_0", 2131558792, "layout/item_member_top_infinity_0");
        MapUtils.putPair(2131558796, layoutIds, "layout/item_notification_0", 2131558804, "layout/item_pdf_search_header_0");
        MapUtils.putPair(2131558805, layoutIds, "layout/item_pdf_search_value_0", 2131558867, "layout/item_text_0");
        MapUtils.putPair(R.layout.layout_audio_top_detail, layoutIds, "layout/layout_audio_top_detail_0", 2131558876, "layout/layout_bookmark_0");
        layoutIds.put("layout/layout_text_top_detail_0", R.layout.layout_text_top_detail);
        // This id comes from the R.layout field, and both of its tags share the one boxed value.
        Integer val2131558992 = R.layout.no_connection_scrollable_layout;
        layoutIds.put("layout-land/no_connection_scrollable_layout_0", val2131558992);
        layoutIds.put("layout/no_connection_scrollable_layout_0", val2131558992);
        layoutIds.put("layout/pdf_highlight_menu_0", 2131559015);
        // This last pair completes the 62 tags that the initial capacity counts.
        MapUtils.putPair(2131559070, layoutIds, "layout/select_interest_actionbar_0", 2131559071, "layout/select_interest_loggin_actionbar_0");
    }
}
