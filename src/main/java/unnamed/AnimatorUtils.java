/*
 * Plays a list of animators together in an AnimatorSet, after first adding an animator that does
 * nothing and lasts as long as the latest-ending child.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.ArrayList;

public abstract class AnimatorUtils {
    public static void playTogetherWithPadding(AnimatorSet animation, ArrayList<Animator> list) {
        int animatorCount = list.size();

        long longestDuration = 0;

        for (int i = 0; i < animatorCount; i++) {
            Animator child = list.get(i);
            long duration = child.getStartDelay() + child.getDuration();
            longestDuration = Math.max(longestDuration, duration);
        }

        // The padding animates 0 to 0 over the longest start delay plus duration, e.g. children
        // ending at 300 and 500 ms give 500 ms. It is inserted at index 0 of the caller's own
        // list.
        ValueAnimator padding = ValueAnimator.ofInt(0, 0);
        padding.setDuration(longestDuration);
        list.add(0, padding);

        animation.playTogether(list);
    }
}
