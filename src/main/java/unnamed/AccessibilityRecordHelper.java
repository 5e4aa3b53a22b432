/*
 * Wraps the max-scroll getters and setters of AccessibilityRecord in static methods, and each one
 * forwards its argument unchanged.
 */
package unnamed;

import android.view.accessibility.AccessibilityRecord;

import androidx.annotation.DoNotInline;

public abstract class AccessibilityRecordHelper {

    /**
     * DoNotInline asks the shrinker to keep each platform call inside its own method instead of
     * copying it into callers.
     */
    @DoNotInline
    public static int getMaxScrollX(AccessibilityRecord accessibilityRecord) {
        return accessibilityRecord.getMaxScrollX();
    }

    @DoNotInline
    public static int getMaxScrollY(AccessibilityRecord accessibilityRecord) {
        return accessibilityRecord.getMaxScrollY();
    }

    @DoNotInline
    public static void setMaxScrollX(AccessibilityRecord accessibilityRecord, int maxScrollX) {
        accessibilityRecord.setMaxScrollX(maxScrollX);
    }

    @DoNotInline
    public static void setMaxScrollY(AccessibilityRecord accessibilityRecord, int maxScrollY) {
        accessibilityRecord.setMaxScrollY(maxScrollY);
    }
}
