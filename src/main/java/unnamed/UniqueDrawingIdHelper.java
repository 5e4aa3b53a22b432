/*
 * Reads View.getUniqueDrawingId through a separate @DoNotInline method, after checking that the
 * view is not null.
 */
package unnamed;

import android.view.View;

import androidx.annotation.DoNotInline;

import kotlin.jvm.internal.Intrinsics;

public abstract class UniqueDrawingIdHelper {
    @DoNotInline
    public static final long getUniqueDrawingId(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return view.getUniqueDrawingId();
    }
}
