/*
 * Offers a single shared instance whose methods check that the view is non-null, then forward the
 * layer type or focusable value to ViewCompatCalls with the value passed first and the view
 * second.
 */
package unnamed;

import android.view.View;

import androidx.annotation.DoNotInline;

import kotlin.jvm.internal.Intrinsics;

public final class ViewCompatHelper {
    public static final ViewCompatHelper setLayerType = new ViewCompatHelper();

    @DoNotInline
    public final void setLayerTypeCompat(View view, int type) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewCompatCalls.applyLayerType(type, view);
    }


    @DoNotInline
    public final void setFocusableCompat(View view, int focusable) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewCompatCalls.applyFocusable(focusable, view);
    }
}
