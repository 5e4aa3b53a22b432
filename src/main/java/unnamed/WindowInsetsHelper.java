/*
 * Static wrappers, each forwarding one window-insets call to the given View. @DoNotInline keeps
 * each call in its own method when the code is optimized.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.DoNotInline;

public abstract class WindowInsetsHelper {
    @DoNotInline
    public static WindowInsets dispatchInsets(View view, WindowInsets windowInsets) {
        return view.dispatchApplyWindowInsets(windowInsets);
    }

    @DoNotInline
    public static WindowInsets onApplyInsets(View view, WindowInsets windowInsets) {
        return view.onApplyWindowInsets(windowInsets);
    }

    @DoNotInline
    public static void requestInsets(View view) {
        view.requestApplyInsets();
    }
}
