/*
 * Lets this swipe-to-refresh layout take over a touch stream only when both its standard refresh
 * logic and a gesture detector built on SwipeGestureListener agree.
 */
package ir.zennetro.presentation.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import unnamed.SwipeGestureListener;

public class CustomSwipeResfresh extends SwipeRefreshLayout {

    public GestureDetector gestureDetector = new GestureDetector(getContext(), new SwipeGestureListener());

    public CustomSwipeResfresh(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
        }

        // Every intercepted event reaches the detector, so it sees the whole gesture.
        boolean swipe = this.gestureDetector.onTouchEvent(ev);

        // Both calls always run, because the detector result is stored before the && is evaluated.
        return (super.onInterceptTouchEvent(ev) && swipe);
    }
}
