/*
 * A SwipeRefreshLayout whose pull-to-refresh gesture also has to pass a gesture detector, and is
 * blocked while the layout is disabled.
 */
package ir.zennetro.presentation.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import unnamed.TouchGestureListener;

public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {

    public final GestureDetector gestureDetector = new GestureDetector(getContext(), new TouchGestureListener());

    public CustomSwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean canChildScrollUp() {
        // While the layout is disabled, it reports that the child can still scroll up, which stops
        // a pull from starting.
        return !isEnabled() || super.canChildScrollUp();
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // The detector is called first so it sees every event. The layout intercepts only when the
        // base class and the detector's listener both return true.
        boolean onTouch = gestureDetector.onTouchEvent(motionEvent);
        return super.onInterceptTouchEvent(motionEvent) && onTouch;
    }
}
