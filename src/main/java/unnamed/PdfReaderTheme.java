package unnamed;

import android.content.Context;

/**
 * The colours of the PDF reader's side screens (contents, bookmarks, highlights): by default the
 * colours of the app's current theme (ThemeManager); a reader theme may override them.
 */
public interface PdfReaderTheme {
    default int getBackgroundColor(Context context) {
        return ThemeManager.getCurrentTheme().getBackgroundColor(context);
    }

    default int getDividerColor(Context context) {
        return ThemeManager.getCurrentTheme().getDividerColor(context);
    }

    default int getTextColor(Context context) {
        return ThemeManager.getCurrentTheme().getTextColor(context);
    }

    default int getTabTextColor(Context context) {
        return ThemeManager.getCurrentTheme().getTabTextColor(context);
    }

    default int getAccentColor(Context context) {
        return ThemeManager.getCurrentTheme().getAccentColor(context);
    }

    /** The status bar behind the reader's screens: the screen background. */
    default int getStatusBarColor(Context context) {
        return getBackgroundColor(context);
    }
}
