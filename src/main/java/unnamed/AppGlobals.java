/*
 * Reads the glue library's flags and initializes the theme, then builds the single shared
 * defaultStore from the glue library's context, once at class load.
 */
package unnamed;

import android.content.Context;

import java.util.HashSet;

public abstract class AppGlobals {
    public static final Store defaultStore;

    static {
        HashSet flags = GeneratedAppGlueLibrary.flags;
        ThemeManager.initTheme();
        Context context = GeneratedAppGlueLibrary.context;
        defaultStore = new Store(context);
    }
}
