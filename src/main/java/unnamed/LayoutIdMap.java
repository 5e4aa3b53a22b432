/*
 * Builds a shared lookup from data-binding layout tags to layout resource ids once, when the class
 * loads. Each tag is made of a resource qualifier folder, a layout name and a trailing _0. Every
 * qualifier variant of one layout maps to the same id, so looking up any listed variant's tag
 * gives that id. Entries are added by direct puts and by BundleFactory2.putEntries, whose
 * arguments place two ids and two tags around the map.
 */
package unnamed;

import java.util.HashMap;

public abstract class LayoutIdMap {
    /**
     * A raw HashMap from String tags to Integer ids; callers must cast the looked-up value, and a
     * tag missing from the map returns null.
     */
    public static final HashMap layoutIds;

    // Maps generated layout tags to their layout resource ids
    static {
        // The requested capacity of 51 is rounded up to a 64-slot table with a default resize
        // threshold of 48 entries, and there are 45 direct puts.
        HashMap map = new HashMap(51);
        layoutIds = map;
        BundleFactory2.putEntries(2131558433, map, "layout/activity_register_0", 2131558461, "layout/bottomsheet_contact_not_found_0");
        BundleFactory2.putEntries(2131558462, map, "layout/bottomsheet_duplicate_account_0", 2131558464, "layout/bottomsheet_multiple_device_0");
        map.put("layout/bottomsheet_register_0", Integer.valueOf(2131558466));
        // The eight qualifier variants of the change-password layout share one id. Lookup uses the
        // exact string, so a new qualifier folder for this layout needs its own tag entry.
        map.put("layout-sw720dp/fragment_change_password_0", Integer.valueOf(2131558621));
        map.put("layout/fragment_change_password_0", Integer.valueOf(2131558621));
        map.put("layout-land/fragment_change_password_0", Integer.valueOf(2131558621));
        map.put("layout-sw720dp-land/fragment_change_password_0", Integer.valueOf(2131558621));
        map.put("layout-sw600dp/fragment_change_password_0", Integer.valueOf(2131558621));
        map.put("layout-sw400dp-land/fragment_change_password_0", Integer.valueOf(2131558621));
        map.put("layout-sw400dp/fragment_change_password_0", Integer.valueOf(2131558621));
        map.put("layout-sw600dp-land/fragment_change_password_0", Integer.valueOf(2131558621));
        // This layout lists only four variants, so a tag from an unlisted folder, such as
        // layout-sw720dp/fragment_complete_info_0, returns null.
        map.put("layout-sw600dp/fragment_complete_info_0", Integer.valueOf(2131558633));
        map.put("layout-land/fragment_complete_info_0", Integer.valueOf(2131558633));
        map.put("layout-sw600dp-land/fragment_complete_info_0", Integer.valueOf(2131558633));
        map.put("layout/fragment_complete_info_0", Integer.valueOf(2131558633));
        map.put("layout-sw720dp/fragment_login_0", Integer.valueOf(2131558654));
        map.put("layout-sw600dp-land/fragment_login_0", Integer.valueOf(2131558654));
        map.put("layout/fragment_login_0", Integer.valueOf(2131558654));
        map.put("layout-sw400dp/fragment_login_0", Integer.valueOf(2131558654));
        map.put("layout-sw400dp-land/fragment_login_0", Integer.valueOf(2131558654));
        map.put("layout-sw600dp/fragment_login_0", Integer.valueOf(2131558654));
        map.put("layout-sw720dp-land/fragment_login_0", Integer.valueOf(2131558654));
        map.put("layout-land/fragment_login_0", Integer.valueOf(2131558654));
        // Layouts that exist only in the default folder get a single entry with the plain layout/
        // prefix.
        map.put("layout/fragment_login_webview_0", Integer.valueOf(2131558655));
        map.put("layout-sw600dp/fragment_otp_0", Integer.valueOf(2131558659));
        map.put("layout-sw400dp/fragment_otp_0", Integer.valueOf(2131558659));
        map.put("layout-sw400dp-land/fragment_otp_0", Integer.valueOf(2131558659));
        map.put("layout-land/fragment_otp_0", Integer.valueOf(2131558659));
        map.put("layout/fragment_otp_0", Integer.valueOf(2131558659));
        map.put("layout-sw600dp-land/fragment_otp_0", Integer.valueOf(2131558659));
        map.put("layout-sw720dp/fragment_otp_0", Integer.valueOf(2131558659));
        map.put("layout-sw720dp-land/fragment_otp_0", Integer.valueOf(2131558659));
        map.put("layout-land/fragment_password_0", Integer.valueOf(2131558662));
        map.put("layout-sw720dp/fragment_password_0", Integer.valueOf(2131558662));
        map.put("layout-sw600dp-land/fragment_password_0", Integer.valueOf(2131558662));
        map.put("layout-sw400dp/fragment_password_0", Integer.valueOf(2131558662));
        map.put("layout-sw600dp/fragment_password_0", Integer.valueOf(2131558662));
        map.put("layout-sw400dp-land/fragment_password_0", Integer.valueOf(2131558662));
        map.put("layout-sw720dp-land/fragment_password_0", Integer.valueOf(2131558662));
        map.put("layout/fragment_password_0", Integer.valueOf(2131558662));
        map.put("layout/fragment_register_webview_0", Integer.valueOf(2131558668));
        map.put("layout/fragment_rules_0", Integer.valueOf(2131558669));
        map.put("layout-sw600dp/item_login_0", Integer.valueOf(2131558790));
        map.put("layout/item_login_0", Integer.valueOf(2131558790));
        map.put("layout-sw600dp-land/item_login_0", Integer.valueOf(2131558790));
        map.put("layout-sw720dp-land/item_login_0", Integer.valueOf(2131558790));
        map.put("layout/item_login_header_0", Integer.valueOf(2131558791));
        BundleFactory2.putEntries(2131558838, map, "layout/item_rules_0", 2131558946, "layout/login_slider_0");
    }
}
