/*
 * Static, non-inlined wrapper that points an accessibility record at a virtual descendant of a
 * source view.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityRecord;

import androidx.annotation.DoNotInline;

public abstract class AccessibilityRecordApi {
    @DoNotInline
    public static void setSourceView(AccessibilityRecord accessibilityRecord, View source, int virtualDescendantId) {
        accessibilityRecord.setSource(source, virtualDescendantId);
    }
}
