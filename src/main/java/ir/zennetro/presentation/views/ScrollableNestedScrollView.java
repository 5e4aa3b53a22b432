/*
 * A NestedScrollView that callers can switch between scrolling and inert through setScrollable;
 * both touch entry points check the same flag, so while it is off the view neither steals gestures
 * from its children nor scrolls itself.
 */
package ir.zennetro.presentation.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView whose scrolling can be switched off, so that a list inside it takes the
 * gestures.
 */
public class ScrollableNestedScrollView extends NestedScrollView {
    /**
     * Starts on, so the view behaves like a plain NestedScrollView until a caller turns scrolling
     * off.
     */
    private boolean scrollable = true;

    public ScrollableNestedScrollView(Context context) {
        super(context);
    }

    public ScrollableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollableNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public boolean isScrollable() {
        return scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When off, the short-circuit skips the parent entirely and never intercepts, so every
        // touch goes to the child under the finger.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When off, returning false tells the dispatcher this view did not consume the event.
        return scrollable && super.onTouchEvent(ev);
    }
}
