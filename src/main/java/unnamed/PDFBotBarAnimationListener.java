/*
 * Toggles visibility from animation callbacks on whatever PDFBotBar.a returns for the bar. Kind 0
 * makes it visible when the animation starts, and any other kind hides it when the animation ends.
 */
package unnamed;

import android.view.animation.Animation;

import com.radaee.reader.PDFBotBar;

public final class PDFBotBarAnimationListener implements Animation.AnimationListener {
    public final PDFBotBar bar;
    public final int kind;

    public PDFBotBarAnimationListener(PDFBotBar bar, int kind) {
        this.kind = kind;
        this.bar = bar;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        switch (this.kind) {
            case 0:
                break;
            default:
                // 4 is View.INVISIBLE, and it is applied only once the animation has finished.
                PDFBotBar.a(this.bar).setVisibility(4);
                break;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        switch (this.kind) {
            case 0:
                // 0 is View.VISIBLE, and it is set at the start so the animation is seen from its
                // first frame.
                PDFBotBar.a(this.bar).setVisibility(0);
                break;
        }
    }
}
