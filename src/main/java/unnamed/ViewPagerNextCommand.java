/*
 * Accessibility action that moves a pager forward one page with smooth scrolling. The target index
 * comes from the view the action runs on, while the page change is applied to the pager held by
 * the wrapped object, and only while user input is enabled.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerNextCommand implements AccessibilityViewCommand {
    public final androidx.viewpager2.widget.h viewPager;

    public ViewPagerNextCommand(androidx.viewpager2.widget.h viewPager) {
        this.viewPager = viewPager;
    }

    @Override /* androidx.core.view.accessibility.AccessibilityViewCommand */
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        int currentItem = ((ViewPager2) view).getCurrentItem() + 1;
        ViewPager2 viewPager2 = this.viewPager.d;
        if (viewPager2.isUserInputEnabled()) {
            viewPager2.setCurrentItemInternal(currentItem, true);
        }
        // Reports the action as handled even when input is disabled and the page does not change.
        return true;
    }
}
