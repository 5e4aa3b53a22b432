package unnamed;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import ir.privazo.privazo_epub.view.EpubReaderView;

/**
 * Ends the collapse of a page's header (kind 0) or footer (kind 1): the new text is set while the
 * line is collapsed and the line grows back around its center in the same 100 ms.
 */
public final class PageTextAnimationListener implements Animation.AnimationListener {
    public final EpubReaderView container;
    public final String text;
    public final int kind;

    public PageTextAnimationListener(EpubReaderView container, String text, int kind) {
        this.container = container;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        TextView view = this.kind == 0 ? this.container.headerView : this.container.footerView;
        view.setText(this.text);
        ScaleAnimation grow = new ScaleAnimation(0.0F, 1.0F, 0.0F, 1.0F, view.getWidth() / 2, view.getHeight() / 2);
        grow.setDuration(100L);
        view.startAnimation(grow);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
