/*
 * Static helper that returns activity.requireViewById(id), cast to the caller's requested type.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.DoNotInline;

public abstract class ViewLookup {
    @DoNotInline
    public static <T> T requireView(Activity activity, int id) {
        return (T) activity.requireViewById(id);
    }
}
