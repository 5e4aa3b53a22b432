package unnamed;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import ir.privazo.player.ui.activity.AudioPlayerActivity;

/**
 * The theme syncer of the reading-time card's report views and of its sheets and dialogs (the
 * app's ThemeSyncer under the names these callers use): bind/attach/applyTheme take the binding and
 * the activity, then getTheme()/getThemeManager() and getThemeContext()/getContext() give the
 * current theme and the views' context. kind tells the providing site apart only.
 */
public class BindingHelper extends ThemeSyncer {
    public final int kind;

    public BindingHelper(int kind) {
        this.kind = kind;
    }

    public void applyTheme(ViewBinding binding, AudioPlayerActivity activity) {
        init(binding, activity);
    }

    /** The current theme with its full set of lookups (ThemeProvider, as ThemeManager gives it). */
    public ThemeProvider getTheme() {
        AppTheme theme = getAppTheme();
        return theme instanceof ThemeProvider ? (ThemeProvider) theme : ThemeManager.getInstance();
    }

    public AppTheme getThemeManager() {
        return getAppTheme();
    }

    public Context getThemeContext() {
        return getContext2();
    }

    public Context getContext() {
        return getContext2();
    }
}
