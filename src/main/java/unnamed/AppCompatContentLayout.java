/*
 * Content frame that routes key and touch input through an AppCompat delegate before normal
 * handling. Key events go to the delegate's g first, and the usual dispatch runs only when g
 * returns false. A touch-down outside the bounds is intercepted and sent to the delegate, and
 * background resources are resolved through AppCompatResources.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.app.i;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.ContentFrameLayout;

public final class AppCompatContentLayout extends ContentFrameLayout {

    public AppCompatContentLayout(i appCompatDelegateImpl, Context context) {
        super(context);
        this.delegate = appCompatDelegateImpl;
    }

    @Override // android.view.ViewGroup, android.view.ViewParent
    public final boolean dispatchKeyEvent(KeyEvent keyevent) {
        // Short-circuit order matters: when the delegate handles the key, the child views never
        // see it.
        return this.delegate.g(keyevent) || super.dispatchKeyEvent(keyevent);
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionevent) {
        // Only ACTION_DOWN is checked, so a gesture that begins inside and moves out is left to
        // normal handling.
        if (motionevent.getAction() == 0) {
            final int x = (int)motionevent.getX();
            final int y = (int)motionevent.getY();
            // a touch that starts outside the layout's bounds closes the panel
            if (x < -5 ||
                y < -5 ||
                x > this.getWidth() + 5 ||
                y > this.getHeight() + 5) {
                AppCompatContentLayout appCompatContentLayout = AppCompatContentLayout.this;
                final i delegate = appCompatContentLayout.delegate;
                delegate.e(delegate.m(0), true);
                // Returning true consumes the whole gesture, so the children get no events for it.
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionevent);
    }

    @Override // android.view.View
    public final void setBackgroundResource(int resId) {
        // Loading through AppCompatResources lets compat drawables, such as vectors, resolve on
        // older platform versions.
        setBackgroundDrawable(AppCompatResources.getDrawable(this.getContext(), resId));
    }

    public final i delegate;
}
