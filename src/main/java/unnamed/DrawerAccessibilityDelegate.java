/*
 * Accessibility delegate that, after the default node setup, cuts the parent link for views that
 * DrawerLayout says to leave out.
 */
package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerAccessibilityDelegate extends AccessibilityDelegateCompat {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        if (!DrawerLayout.includeChildForAccessibility(view)) {
            // With no parent, the excluded view's node is not linked under the drawer in the
            // accessibility tree.
            info.setParent((View) null);
        }
    }
}
