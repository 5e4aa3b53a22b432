/*
 * Accessibility callbacks for a ViewPager2 that report the ViewPager class name and, while user
 * input is disabled, remove the scroll-backward and scroll-forward actions and mark the node as
 * not scrollable.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerAccessibilityHelper extends RecyclerAccessibilityCallbacks {
    public final ViewPager2 viewPager;

    public ViewPagerAccessibilityHelper(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public final CharSequence getItemDescription() {
        return "androidx.viewpager.widget.ViewPager";
    }

    @Override
    public final void onInitializeCompatInfo(AccessibilityNodeInfoCompat info) {
        if (!this.viewPager.isUserInputEnabled()) {
            info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_SCROLL_BACKWARD);
            info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_SCROLL_FORWARD);
            info.setScrollable(false);
        }
    }

    @Override
    public final boolean isItemSelectable(int index) {
        // 8192 and 4096 are the platform ids of the scroll-backward and scroll-forward actions, so
        // this is true only for those two while input is off.
        return (index == 8192 || index == 4096) && !this.viewPager.isUserInputEnabled();
    }

    @Override
    public final boolean getItemRole(int index) {
        // Throws for any id outside those two; for them it returns false.
        if (!isItemSelectable(index)) {
            throw new IllegalStateException();
        }

        return false;
    }

}
