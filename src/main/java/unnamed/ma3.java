package unnamed;

import androidx.lifecycle.LiveData;

import java.util.Collections;
import java.util.Iterator;

/**
 * The app theme, a text check and a failure helper under the name the decompiled code calls.
 */
public final class ma3 {
    private ma3() {
    }

    /** The one empty iterator that empty collections hand out. */
    public static final Iterator<Object> b = Collections.emptyIterator();

    /** The app theme in use (ThemeManager). */
    public static ThemeProvider w() {
        return ThemeManager.getCurrentTheme();
    }

    public static ThemeProvider currentTheme() {
        return ThemeManager.getCurrentTheme();
    }

    public static ThemeProvider getCurrentTheme() {
        return ThemeManager.getCurrentTheme();
    }

    public static ThemeProvider themeColors() {
        return ThemeManager.getCurrentTheme();
    }

    /** The theme in use and every later one, for observers. */
    public static LiveData<ThemeProvider> v() {
        return ThemeManager.getThemeLiveData();
    }

    /** Whether the text is null, empty or only white space. */
    public static boolean C(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** The message of a Kotlin null failure. */
    public static String s(String message) {
        return message;
    }

    /** Strips the helper's own frames off the failure before it is thrown. */
    public static <T extends Throwable> T G(T throwable, String helperClass) {
        return Preconditions2.sanitizeStackTrace(helperClass, throwable);
    }
}

