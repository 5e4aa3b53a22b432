/*
 * STAND-IN for the Radaee PDF SDK's com.radaee.pdf.Global (not served): the SDK's settings.
 * Init takes the app's context and licence strings and keeps nothing of the licence: the stand-in
 * has no licensed features to unlock.
 */
package com.radaee.pdf;

import android.content.Context;

public final class Global {
    /** Pages drawn in dark mode. */
    public static boolean dark_mode;
    public static boolean debug_mode;
    /** The view mode: 0 vertical scrolling, 6 single pages side by side. */
    public static int def_view;
    /** Whether markup annotations are highlighted when tapped. */
    public static boolean highlight_annotation = true;
    /** Right-to-left page order, and right-to-left text selection. */
    public static boolean rtol;
    public static boolean selRTOL;
    /** Directory of the SDK's temporary files. */
    public static String tmp_path;

    private Global() {
    }

    public static boolean Init(RadaeeContext context, int licenseType, String company, String mail, String serial) {
        if (context != null && context.context != null && tmp_path == null) {
            tmp_path = context.context.getCacheDir().getAbsolutePath();
        }
        return true;
    }

    /** The context the SDK works in. */
    public static final class RadaeeContext {
        public final Context context;

        public RadaeeContext(Context context) {
            this.context = context;
        }
    }
}
