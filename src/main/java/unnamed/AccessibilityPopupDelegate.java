/*
 * Marks the host view as able to open a popup in its accessibility node, after the superclass call
 * has filled in the node's default information.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityPopupDelegate extends View.AccessibilityDelegate {
    @Override
    public void onInitializeAccessibilityNodeInfo(
            View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        AccessibilityNodeInfoCompat.wrap(info).setCanOpenPopup(true);
    }
}
