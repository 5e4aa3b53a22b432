/*
 * Static helpers that forward to the direction and margin methods of ViewGroup.MarginLayoutParams.
 * Each passes its arguments straight through and returns the platform's result unchanged.
 * @DoNotInline tells code shrinkers not to inline these methods, so the calls to these platform
 * methods stay inside this class.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.DoNotInline;

public abstract class MarginLayoutParamsHelper {
    @DoNotInline
    public static boolean isMarginRelative(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.isMarginRelative();
    }

    @DoNotInline
    public static void setLayoutDirection(ViewGroup.MarginLayoutParams marginLayoutParams, int layoutDirection) {
        marginLayoutParams.setLayoutDirection(layoutDirection);
    }

    @DoNotInline
    public static int getLayoutDirection(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.getLayoutDirection();
    }

    @DoNotInline
    public static void resolveLayoutDirection(ViewGroup.MarginLayoutParams marginLayoutParams, int layoutDirection) {
        marginLayoutParams.resolveLayoutDirection(layoutDirection);
    }

    @DoNotInline
    public static void setMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams, int end) {
        marginLayoutParams.setMarginEnd(end);
    }

    @DoNotInline
    public static int getMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.getMarginEnd();
    }

    @DoNotInline
    public static void setMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams, int start) {
        marginLayoutParams.setMarginStart(start);
    }

    @DoNotInline
    public static int getMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.getMarginStart();
    }

}
