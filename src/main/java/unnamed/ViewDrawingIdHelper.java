/*
 * Checks that the view is non-null, then returns View.getUniqueDrawingId, which exists only from
 * API level 29.
 */
package unnamed;

import android.view.View;

import androidx.annotation.DoNotInline;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewDrawingIdHelper {
    @DoNotInline
    public static final long getUniqueDrawingId(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return view.getUniqueDrawingId();
    }
}
