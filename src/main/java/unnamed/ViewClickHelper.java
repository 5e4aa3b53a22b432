/*
 * Static wrapper around View.hasOnClickListeners, marked so the call stays in its own method.
 */
package unnamed;

import android.view.View;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;

public abstract class ViewClickHelper {

    @DoNotInline
    public static boolean hasOnClickListeners(@NonNull View view) {
        return view.hasOnClickListeners();
    }
}
