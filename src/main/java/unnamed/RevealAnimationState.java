/*
 * Base state for a reveal animation over a rectangle inside a RevealContainer. start does nothing
 * once cancelled is set; otherwise it calls the onStart hook, which subclasses may override.
 * cancel ends any running animator, which jumps it to its final values, and then drops the
 * reference.
 */
package unnamed;

import android.animation.Animator;
import android.graphics.Rect;

public abstract class RevealAnimationState {
    public final Rect bounds;
    public Animator animator;
    public boolean cancelled;
    public float endRadius;
    public final RevealContainer owner;
    public float startRadius;

    public RevealAnimationState(RevealContainer playgroundContainer, Rect bounds) {
        owner = playgroundContainer;
        this.bounds = bounds;
    }

    public final void cancel() {
        if (animator != null) {
            animator.end();
            animator = null;
        }
    }

    public void onStart() {
    }

    public final void start() {
        if (!cancelled) {
            var w = (float)bounds.width() / 2f;
            var h = (float)bounds.height() / 2f;
            Math.sqrt(h * h + w * w);
            onStart();
        }
    }

}
