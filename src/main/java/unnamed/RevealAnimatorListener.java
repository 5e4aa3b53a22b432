/*
 * Animator listener that drives a reveal widget. Kind 0 calls beginReveal when the animation
 * starts and finishReveal when it ends. Any other kind does nothing at the start and opens the
 * reveal radius fully at the end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RevealAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final RevealWidget target;

    public RevealAnimatorListener(RevealWidget target, int kind) {
        this.kind = kind;
        this.target = target;
        super();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 0:
                this.target.finishReveal();
                break;
            default:
                RevealWidget circularRevealWidget = this.target;
                RevealInfo revealInfo = circularRevealWidget.getRevealInfo();
                // Float.MAX_VALUE is the largest float, so no finite view size falls outside the
                // radius; the changed info is then handed back through setRevealInfo.
                revealInfo.radius = Float.MAX_VALUE;
                circularRevealWidget.setRevealInfo(revealInfo);
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (this.kind) {
            case 0:
                this.target.beginReveal();
                break;
            default:
                super.onAnimationStart(animation);
                break;
        }
    }
}
