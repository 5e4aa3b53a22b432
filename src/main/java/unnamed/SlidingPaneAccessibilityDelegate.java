/*
 * Accessibility delegate for a sliding pane layout. It reports the SlidingPaneLayout class name
 * and hides dimmed children from accessibility services. Node info is first filled into a copy and
 * then copied back property by property. The children list is then rebuilt from visible, undimmed
 * children only, and events from dimmed children are refused.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

public final class SlidingPaneAccessibilityDelegate extends AccessibilityDelegateCompat {
    /**
     * Reused on every node-info call to carry the screen bounds from the copy to the real node.
     */
    public final Rect tmpRect = new Rect();
    public final SlidingPaneLayout slidingPaneLayout;

    public SlidingPaneAccessibilityDelegate(SlidingPaneLayout slidingPaneLayout) {
        this.slidingPaneLayout = slidingPaneLayout;
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        accessibilityEvent.setClassName("androidx.slidingpanelayout.widget.SlidingPaneLayout");
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        // The default fill goes into a copy rather than the real node, so anything not copied
        // below, such as the default children, is dropped.
        AccessibilityNodeInfoCompat obtain = AccessibilityNodeInfoCompat.obtain(accessibilityNodeInfoCompat);
        super.onInitializeAccessibilityNodeInfo(view, obtain);
        Rect rect = this.tmpRect;
        obtain.getBoundsInScreen(rect);
        accessibilityNodeInfoCompat.setBoundsInScreen(rect);
        accessibilityNodeInfoCompat.setVisibleToUser(obtain.isVisibleToUser());
        accessibilityNodeInfoCompat.setPackageName(obtain.getPackageName());
        accessibilityNodeInfoCompat.setClassName(obtain.getClassName());
        accessibilityNodeInfoCompat.setContentDescription(obtain.getContentDescription());
        accessibilityNodeInfoCompat.setEnabled(obtain.isEnabled());
        accessibilityNodeInfoCompat.setClickable(obtain.isClickable());
        accessibilityNodeInfoCompat.setFocusable(obtain.isFocusable());
        accessibilityNodeInfoCompat.setFocused(obtain.isFocused());
        accessibilityNodeInfoCompat.setAccessibilityFocused(obtain.isAccessibilityFocused());
        accessibilityNodeInfoCompat.setSelected(obtain.isSelected());
        accessibilityNodeInfoCompat.setLongClickable(obtain.isLongClickable());
        accessibilityNodeInfoCompat.addAction(obtain.getActions());
        accessibilityNodeInfoCompat.setMovementGranularities(obtain.getMovementGranularities());
        // Recycled only after every property has been read from it.
        obtain.recycle();
        accessibilityNodeInfoCompat.setClassName("androidx.slidingpanelayout.widget.SlidingPaneLayout");
        // The node is pointed at this view, and at its accessibility parent when that parent is a
        // View; otherwise no parent is set.
        accessibilityNodeInfoCompat.setSource(view);
        ViewParent parentForAccessibility = ViewCompat.getParentForAccessibility(view);
        if (parentForAccessibility instanceof View) {
            accessibilityNodeInfoCompat.setParent((View) parentForAccessibility);
        }
        SlidingPaneLayout slidingPaneLayout = this.slidingPaneLayout;
        int childCount = slidingPaneLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = slidingPaneLayout.getChildAt(i);
            // Visibility 0 is View.VISIBLE. Each shown, undimmed child is marked important for
            // accessibility (1) and added, so with two children and the second dimmed, only the
            // first is listed.
            if (!slidingPaneLayout.isDimmed(childAt) && childAt.getVisibility() == 0) {
                ViewCompat.setImportantForAccessibility(childAt, 1);
                accessibilityNodeInfoCompat.addChild(childAt);
            }
        }
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public final boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        // Events from a dimmed child are blocked, matching its absence from the node's children.
        if (this.slidingPaneLayout.isDimmed(view)) {
            return false;
        }
        return super.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
    }
}
