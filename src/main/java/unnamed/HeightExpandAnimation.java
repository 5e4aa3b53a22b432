/*
 * Animates an expandable text view's height between two values over the owner's duration. Each
 * frame it sets both the text view's max height and the given view's layout height, and it fades
 * the text in when the owner's ratio is not 1.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class HeightExpandAnimation extends Animation {
    public final ExpandableTextView owner;
    public final View view;
    public final int startHeight;
    public final int targetHeight;

    public HeightExpandAnimation(ExpandableTextView owner, View view, int startHeight, int targetHeight) {
        this.owner = owner;
        this.view = view;
        this.startHeight = startHeight;
        this.targetHeight = targetHeight;
        this.setDuration(owner.animationDuration);
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        // Linear from start to target: from 100 to 300, time 0.5 gives 200.
        int newHeight = (int) ((float) (targetHeight - startHeight) * interpolatedTime + (float) startHeight);
        owner.textView.setMaxHeight(newHeight);
        if (Float.compare(owner.animationRatio, 1.0F) != 0) {
            // Alpha runs from the ratio at time 0 up to 1 at time 1; a ratio of 0.4 gives 0.7
            // halfway.
            owner.textView.setAlpha(owner.animationRatio + (1.0F - owner.animationRatio) * interpolatedTime);
        }
        view.getLayoutParams().height = newHeight;
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
