/*
 * ViewPager that ignores touch. Both interception and touch handling return false without calling
 * the superclass, so swipes never change the page and the pager never takes gestures from its
 * children.
 */
package ir.zennetro.mybook.customViewPager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class NonSwipeableViewPager extends ViewPager {
    public NonSwipeableViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "ev");
        // Returning false lets touch events go on to the child views instead of being captured for
        // paging.
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "ev");
        return false;
    }
}
