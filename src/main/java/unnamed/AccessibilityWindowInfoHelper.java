/*
 * Static pass-through helpers that call the matching AccessibilityWindowInfo method, or obtain,
 * and return its result unchanged. No state is kept here, and every method takes the window object
 * as its first argument. Each method carries @DoNotInline, which asks the code shrinker to keep it
 * as a separate method rather than fold its body into callers.
 */
package unnamed;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityWindowInfo;

import androidx.annotation.DoNotInline;

public abstract class AccessibilityWindowInfoHelper {
    @DoNotInline
    public static AccessibilityWindowInfo obtainEmpty() {
        // Obtains an instance from the platform pool with no fields set, which the caller can then
        // fill or recycle.
        return AccessibilityWindowInfo.obtain();
    }

    @DoNotInline
    public static AccessibilityWindowInfo obtainCopy(AccessibilityWindowInfo info) {
        return AccessibilityWindowInfo.obtain(info);
    }

    @DoNotInline
    public static AccessibilityWindowInfo getParent(AccessibilityWindowInfo info) {
        return info.getParent();
    }

    @DoNotInline
    public static AccessibilityWindowInfo getChild(AccessibilityWindowInfo info, int index) {
        // index is expected to lie in 0 to getChildCount(info) - 1.
        return info.getChild(index);
    }

    @DoNotInline
    public static AccessibilityNodeInfo getRoot(AccessibilityWindowInfo info) {
        return info.getRoot();
    }

    @DoNotInline
    public static void getBoundsInScreen(AccessibilityWindowInfo info, Rect rect) {
        // Writes the bounds into the caller's rect instead of returning one, so the caller must
        // supply a non-null Rect.
        info.getBoundsInScreen(rect);
    }

    @DoNotInline
    public static int getId(AccessibilityWindowInfo info) {
        return info.getId();
    }

    @DoNotInline
    public static int getType(AccessibilityWindowInfo info) {
        return info.getType();
    }

    @DoNotInline
    public static int getLayer(AccessibilityWindowInfo info) {
        return info.getLayer();
    }

    @DoNotInline
    public static boolean isActive(AccessibilityWindowInfo info) {
        return info.isActive();
    }

    @DoNotInline
    public static boolean isFocused(AccessibilityWindowInfo info) {
        return info.isFocused();
    }

    @DoNotInline
    public static boolean isAccessibilityFocused(AccessibilityWindowInfo info) {
        return info.isAccessibilityFocused();
    }

    @DoNotInline
    public static int getChildCount(AccessibilityWindowInfo info) {
        return info.getChildCount();
    }
}
