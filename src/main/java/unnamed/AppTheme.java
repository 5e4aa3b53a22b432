package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * An app theme as the activities and dialogs hold it; its lookups are ThemeGetters' (including
 * the short-named ones a, f, g, q, t, u, aa that the dialogs use). ThemeProvider is one.
 */
public interface AppTheme extends ThemeGetters {
    /** A ripple behind a tappable icon: the theme's selectable background. */
    default Drawable getRippleBackground(Context context) {
        return getSelectableBackground(context);
    }

    default Drawable getBuyButtonBackground(Context context) {
        return buyButtonBackground(context);
    }

    /** The status bar over the player's expanded panel: the panel's background colour. */
    default int getStatusBarColor(Context context) {
        return getBackgroundColor(context);
    }
}
