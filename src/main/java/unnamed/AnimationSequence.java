/*
 * Collects animators into an ordered list of entries, each pairing an id array with its animator,
 * and attaches one shared listener to every animator added.
 */
package unnamed;

import android.animation.ValueAnimator;

import java.util.ArrayList;

public final class AnimationSequence {
    public final ArrayList transitions = new ArrayList<>();
    public ValueAnimator currentAnimator = null;
    public final TaggedAnimatorListener updateListener = new TaggedAnimatorListener(this, 13);

    public final void addAnimation(int[] ids, ValueAnimator animator) {
        AnimationEntry entry = new AnimationEntry(ids, animator);
        // The same listener instance goes on every animator, so it gets events from all of them.
        animator.addListener(this.updateListener);
        this.transitions.add(entry);
    }
}
