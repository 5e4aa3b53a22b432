/*
 * A ViewPager whose swiping can be switched off. While paging is disabled, it neither handles nor
 * intercepts touch events.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class PagingEnabledViewPager extends ViewPager {

    public boolean pagingEnabled = true;

    public PagingEnabledViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When disabled, the short-circuit skips the ViewPager's own handling entirely, so a drag
        // cannot move the pages.
        return pagingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here leaves touches for the child views, so the page content still gets
        // taps while paging is off.
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    public void setPagingEnabled(boolean isEnabled) {
        pagingEnabled = isEnabled;
    }
}
