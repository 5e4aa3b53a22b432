package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** The end of a popup menu's opening animation: the window forgets the finished animation. */
public final class PopupAnimatorEndListener extends AnimatorListenerAdapter {
    public final ActionPopupWindow popup;

    public PopupAnimatorEndListener(ActionPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        popup.animatorSet = null;
    }
}
