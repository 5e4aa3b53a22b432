/*
 * Static wrappers for two API 30 platform calls: one reads the display tied to a context, and the
 * other sets an activity's locus context from an optional LocusIdCompat converted to the platform
 * LocusId.
 */
package unnamed;

import android.app.Activity;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.Display;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.LocusIdCompat;

public abstract class Api30Helper {
    @DoNotInline
    public static Display getDisplay(ContextWrapper contextWrapper) {
        return contextWrapper.getDisplay();
    }

    @DoNotInline
    public static void setLocusContext(@NonNull Activity activity, @Nullable LocusIdCompat locusIdCompat, @Nullable Bundle bundle) {
        // A null LocusIdCompat is passed through as null rather than converted with toLocusId().
        activity.setLocusContext(locusIdCompat == null ? null : locusIdCompat.toLocusId(), bundle);
    }
}
