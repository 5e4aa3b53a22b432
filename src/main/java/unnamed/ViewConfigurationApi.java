/*
 * Static wrappers around two ViewConfiguration calls, marked DoNotInline so each call stays in its
 * own small method.
 */
package unnamed;

import android.view.ViewConfiguration;

import androidx.annotation.DoNotInline;

public abstract class ViewConfigurationApi {
    @DoNotInline
    public static int getHoverSlop(ViewConfiguration configuration) {
        return configuration.getScaledHoverSlop();
    }

    @DoNotInline
    public static boolean shouldShowMenuShortcuts(ViewConfiguration configuration) {
        return configuration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }
}
