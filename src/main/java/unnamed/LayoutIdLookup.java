package unnamed;

import java.util.HashMap;

import ir.zennetro.mybook.R;

/**
 * The root tags of the app module's own data-binding layouts and their layout ids, for the app
 * mapper's getLayoutId (the layouts of its INTERNAL_LAYOUT_ID_LOOKUP).
 */
public final class LayoutIdLookup {
    public static final HashMap<String, Integer> keys = new HashMap<String, Integer>(2);

    static {
        keys.put("layout/check_in_intro_0", R.layout.check_in_intro);
        keys.put("layout/popup_0", R.layout.popup);
    }

    private LayoutIdLookup() {
    }
}
