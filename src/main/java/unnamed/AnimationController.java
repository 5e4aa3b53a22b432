/*
 * Starts and stops a wrapped Animatable, and kind decides whether the call goes straight to it or
 * through AnimatedVectorDrawableCompat.
 */
package unnamed;

import android.graphics.drawable.Animatable;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

public final class AnimationController extends AnimationHandle {
    public final int kind;
    public final Animatable animatable;

    public AnimationController(Animatable animatable, int kind) {
        this.kind = kind;
        this.animatable = animatable;
    }

    @Override
    public final void start() {
        int i = this.kind;
        Animatable animatable = this.animatable;
        // Kind 0 calls the Animatable interface directly; any other kind casts to
        // AnimatedVectorDrawableCompat, so the object passed in must be one or the cast throws
        // ClassCastException.
        switch (i) {
            case 0:
                animatable.start();
                return;
            default:
                ((AnimatedVectorDrawableCompat) animatable).start();
                return;
        }
    }

    @Override
    public final void stop() {
        int i = this.kind;
        Animatable animatable = this.animatable;
        // Uses the same kind dispatch as start.
        switch (i) {
            case 0:
                animatable.stop();
                return;
            default:
                ((AnimatedVectorDrawableCompat) animatable).stop();
                return;
        }
    }
}
