/*
 * Drives the reader sheet's panel animations, with mode choosing the behavior. In mode 0, the
 * animation start marks the owner as animating and the animation end fades in epubTocTopPanel. In
 * any other mode, the animation end may post a refresh to the reader activity and then dismisses
 * the sheet.
 */
package unnamed;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import ir.zennetro.mybook.core.MyBookApplication;
import ir.zennetro.mybook.reader.epub.EpubReaderActivity;

public final class ReaderPanelAnimationListener implements Animation.AnimationListener
{
    public final int mode;
    public final SheetFragment owner;

    public ReaderPanelAnimationListener(final SheetFragment owner, final int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        switch (mode) {
            case 0:
                // Fades the panel from transparent to opaque over 200 ms, and its own listener
                // takes over once this fade ends.
                final AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                alphaAnimation.setDuration(200L);
                alphaAnimation.setAnimationListener(new IndexedAnimationListener(this, 4));
                this.owner.binding.epubTocTopPanel.startAnimation(alphaAnimation);
                break;
            default:
                final SheetCallback callback = this.owner.callback;
                if (callback != null) {
                    // The callback must be an EpubReaderActivity or this cast throws. The sheet is
                    // dismissed whether or not a refresh is posted.
                    final EpubReaderActivity epubReaderActivity = (EpubReaderActivity) callback;
                    if (epubReaderActivity.shouldRefresh) {
                        MyBookApplication.runOnMainThread(new ReaderActivityTask(epubReaderActivity, 0));
                    }
                }
                this.owner.dismiss();
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
        switch (mode) {
            case 0:
                this.owner.animating = true;
                break;
        }
    }
}
