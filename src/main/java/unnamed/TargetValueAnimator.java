/*
 * ValueAnimator that keeps its target as a View and calls an optional ic3 listener just before
 * each start.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class TargetValueAnimator extends ValueAnimator {

    public ic3 listener;
    public View target;

    @Override
    public final void setTarget(Object obj) {
        // The superclass records the target first, so a non-View object is already stored there by
        // the time this cast throws ClassCastException.
        super.setTarget(obj);
        this.target = (View) obj;
    }

    @Override
    public final void start() {
        ic3 listener = this.listener;
        if(listener != null)
            listener.a();
        super.start();
    }
}
