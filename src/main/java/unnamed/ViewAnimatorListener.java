/*
 * Tracks one animation on dk1: the start records the animator and sets r to 2, and the end clears
 * both and then calls X on the callback's pv1.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {

    public final boolean showing;
    public final w44 callback;
    public final dk1 owner;

    public ViewAnimatorListener(dk1 owner, boolean z, w44 callback) {
        super();
        this.owner = owner;
        this.showing = z;
        this.callback = callback;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        dk1 owner = this.owner;
        owner.r = 0;
        owner.l = null;
        w44 callback = this.callback;
        // The callback is optional; with none, the end only resets r and l.
        if (callback != null) {
            ((pv1) callback.b).X();
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        dk1 owner = this.owner;
        // showing is passed to owner.v.a together with 0 before the state fields change.
        owner.v.a(0, this.showing);
        owner.r = 2;
        owner.l = animator;
    }
}
