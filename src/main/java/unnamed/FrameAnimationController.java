/*
 * Plays an AnimationDrawable by animating its currentIndex property with an ObjectAnimator, so
 * that each frame is held for its own duration. The constructor fills a SegmentedInterpolator with
 * the per-frame durations, listed in reverse frame order when playing backwards. It then gives the
 * animator their sum as its length. The start, reverse and cancel overrides forward to that one
 * animator.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

public final class FrameAnimationController extends AnimationHandle {
    /**
     * This is what isReversed reports. It is kept apart from playBackwards, which only decides the
     * frame order at construction.
     */
    public final boolean reversed;
    public final ObjectAnimator animator;

    public FrameAnimationController(AnimationDrawable animationDrawable, boolean playBackwards, boolean reversed) {
        int numberOfFrames = animationDrawable.getNumberOfFrames();
        // For example, five frames played forward animate the index from 0 to 4, and played
        // backwards from 4 to 0.
        int fromFrame = playBackwards ? numberOfFrames - 1 : 0;
        int toFrame = playBackwards ? 0 : numberOfFrames - 1;
        SegmentedInterpolator interpolator = new SegmentedInterpolator();
        int frameCount = animationDrawable.getNumberOfFrames();
        interpolator.frameCount = frameCount;
        int[] durations = interpolator.durations;
        // The interpolator's array is reused when it is long enough and replaced otherwise, so it
        // may be longer than frameCount. Only the first frameCount slots are filled here.
        if (durations == null || durations.length < frameCount) {
            interpolator.durations = new int[frameCount];
        }
        int[] frameDurations = interpolator.durations;
        int total = 0;
        for (int i = 0; i < frameCount; i++) {
            // When playing backwards, slot i takes the duration of frame frameCount-1-i, so
            // durations follow the order the frames are shown. For example, frames of 100, 200 and
            // 300 ms give 300, 200, 100 and a total of 600.
            int duration = animationDrawable.getDuration(playBackwards ? frameCount - i - 1 : i);
            frameDurations[i] = duration;
            total += duration;
        }
        interpolator.total = total;
        ObjectAnimator ofInt = ObjectAnimator.ofInt(animationDrawable, "currentIndex", fromFrame, toFrame);
        // With auto-cancel on, starting this animator cancels any other running ObjectAnimator
        // that targets the same drawable and property.
        ofInt.setAutoCancel(true);
        ofInt.setDuration(interpolator.total);
        ofInt.setInterpolator(interpolator);
        this.reversed = reversed;
        this.animator = ofInt;
    }

    @Override
    public final boolean isReversed() {
        return this.reversed;
    }

    @Override
    public final void reverse() {
        this.animator.reverse();
    }

    @Override
    public final void start() {
        this.animator.start();
    }

    @Override
    public final void cancel() {
        this.animator.cancel();
    }
}
