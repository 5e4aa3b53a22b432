package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Runs at the end of an animation, by kind: the animated view (or the check-in action bar's index
 * badge, kind 4) is left at full scale and visible.
 */
public final class AnimatorEndAction extends AnimatorListenerAdapter {
    public final Object target;
    public final int kind;

    public AnimatorEndAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (target instanceof SendCommentAnimationListener) {
            // 22: level3 faded in, 23: level2 faded in (SendCommentNewFragment's steps).
            ((SendCommentAnimationListener) target).onFadeInEnd(kind);
            return;
        }
        View view = target instanceof ir.zennetro.presentation.actionbar.CheckInActionbar
                ? ((ir.zennetro.presentation.actionbar.CheckInActionbar) target).indexContainer
                : target instanceof View ? (View) target : null;
        if (view != null) {
            view.setScaleX(1f);
            view.setScaleY(1f);
            view.setVisibility(View.VISIBLE);
        }
    }
}
