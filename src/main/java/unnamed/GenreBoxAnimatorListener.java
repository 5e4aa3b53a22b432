package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * The end of a step of the genre box animation in the store lists: mode 1 (the height change)
 * lays the box out again at its new height; other modes hide the view that slid away.
 */
public final class GenreBoxAnimatorListener extends AnimatorListenerAdapter {
    public final View view;
    public final int mode;

    public GenreBoxAnimatorListener(View view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (mode == 1) {
            view.requestLayout();
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
