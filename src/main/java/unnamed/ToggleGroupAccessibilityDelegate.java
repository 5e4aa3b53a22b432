/*
 * Exposes each MaterialButton in a MaterialButtonToggleGroup to accessibility services as one cell
 * of a single-row collection. When a node is initialised, the delegate walks the group's children
 * to find the button's column, counting earlier MaterialButton children for which the group's c
 * check passes. The cell is marked selected when the button is checked.
 */
package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ToggleGroupAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final MaterialButtonToggleGroup group;

    public ToggleGroupAccessibilityDelegate(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this.group = materialButtonToggleGroup;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        int index;
        // The base node info is filled in first, so only the collection-item info is overwritten
        // afterwards.
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        int ignored = MaterialButtonToggleGroup.k;
        MaterialButtonToggleGroup materialButtonToggleGroup = this.group;
        // Calling getClass here throws NullPointerException if the group is null.
        materialButtonToggleGroup.getClass();
        if (view instanceof MaterialButton) {
            index = 0;
            // With children [button A, text view, button B] and c true for A, reaching B gives
            // index 1, because the text view is never counted.
            for (int childIndex = 0; childIndex < materialButtonToggleGroup.getChildCount(); childIndex++) {
                if (materialButtonToggleGroup.getChildAt(childIndex) == view) {
                    // The arguments are row 0, row span 1, column index, column span 1, not a
                    // heading, and selected when checked.
                    accessibilityNodeInfoCompat.setCollectionItemInfo(AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(0, 1, index, 1, false, ((MaterialButton) view).isChecked()));
                    return;
                }
                if ((materialButtonToggleGroup.getChildAt(childIndex) instanceof MaterialButton) && materialButtonToggleGroup.c(childIndex)) {
                    index++;
                }
            }
        }
        // Not found among the group's buttons.
        index = -1;
        // Reached when the view was not found among the group's children; column -1 places it
        // outside the counted buttons.
        accessibilityNodeInfoCompat.setCollectionItemInfo(AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(0, 1, index, 1, false, ((MaterialButton) view).isChecked()));
    }
}
