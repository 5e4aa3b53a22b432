/*
 * Returns the window's view with the given id, cast to the caller's type, and throws when no view
 * matches.
 */
package unnamed;

import android.view.Window;

import androidx.annotation.DoNotInline;

public abstract class WindowApi30Impl {
    @DoNotInline
    public static <T> T findViewById(Window window, int i) {
        return (T) window.requireViewById(i);
    }
}
