/*
 * Keeps the call to Resources.getFloat, added in API level 29, in its own method so callers can
 * reach it behind a version check.
 */
package unnamed;

import android.content.res.Resources;

import androidx.annotation.DimenRes;
import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;

public abstract class ResourcesCompatApi {
    @DoNotInline
    public static float getFloatDimen(@NonNull Resources resources, @DimenRes int i) {
        return resources.getFloat(i);
    }
}
