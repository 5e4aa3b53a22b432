/*
 * One-shot pre-draw listener. On the child view's next draw pass it removes itself and, if the
 * behavior still holds the expected state captured at creation, calls the behavior back with the
 * widget, the child and a value read from the widget as a FloatingActionButton.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

public final class ExpandableBehaviorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final View child;
    public final int expectedState;
    public final x42 widget;

    public ExpandableBehaviorPreDrawListener(ExpandableBehavior behavior, View child, int expectedState, x42 widget) {
        this.behavior = behavior;
        this.child = child;
        this.expectedState = expectedState;
        this.widget = widget;
    }

    @Override
    public final boolean onPreDraw() {
        ViewTreeObserver viewTreeObserver = this.child.getViewTreeObserver();
        // Removing the listener first means the callback runs at most once per registration, even
        // if the view draws again.
        viewTreeObserver.removeOnPreDrawListener(this);
        ExpandableBehavior behavior = this.behavior;
        // Only notify if the state did not change again before this draw pass.
        if (behavior.a == this.expectedState) {
            // The widget must be both a View and a FloatingActionButton, or these casts throw
            // ClassCastException.
            behavior.a((View) this.widget, this.child, ((FloatingActionButton) this.widget).o.a, false);
        }
        // Returning false cancels the current drawing pass.
        return false;
    }
}
