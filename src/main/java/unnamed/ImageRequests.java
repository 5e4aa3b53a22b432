/*
 * Converts dp and sp to pixels through the given context's display metrics, and reports the
 * current screen width in pixels.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

/** Image loading (Glide) and the size conversions of the presentation views. */
public final class ImageRequests {
    private ImageRequests() {
    }

    public static int dpToPx(float dp, Context context) {
        return ViewUtils.dpToPx(dp, context);
    }

    /**
     * Unrounded: 16dp at density 2.0 gives 32.0f, unlike dpToPx, which returns an int.
     */
    public static float toPixels(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Sp also scales with the user's font size setting.
     */
    public static float toScaledPixels(float sp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
