package unnamed;

/**
 * A view binder that hooks its text watchers up and follows the app theme (LoginViewBinder);
 * holders that have neither keep the defaults.
 */
public interface Dispatcher {
    default void bindTextWatcher() {
    }

    default void syncTheme(ThemeResourceProvider theme) {
    }
}
