/*
 * Drives page-turn swipes in the EPUB reader. It shifts the reader view, its inner reader view and
 * its shadow view with zero-duration, fill-after TranslateAnimations, and caches each offset.
 * animatePageTurn and animateTo slide the reader view across its width. When animations are
 * disabled, finishTurn resets all translations right away and asks the page listener to swap views
 * and reset, then refresh, the reader actions. pageLoader must be assigned before any translation
 * method runs, because each one dereferences pageLoader.state.readerView. pageListener is
 * null-checked everywhere.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import ir.privazo.privazo_epub.view.EpubReaderView;

public final class PageSwipeController {
    public float dragDistance;
    public EpubPageLoader pageListener;
    /**
     * Smallest reader offset used by animateTo when the turn starts closer than this to zero.
     */
    public float minOffset = 10.0f;
    public boolean dragging = false;
    public boolean movingForward = false;
    public boolean cancelled = false;
    public boolean canTurnPage = true;
    public boolean swiping = false;
    public boolean locked = false;
    public final boolean rightToLeft;
    public float containerOffset;
    public float readerOffset;
    public float shadowOffset;
    /**
     * Left null by the constructor. The owner must assign it before any method that moves views.
     */
    public EpubPageLoader pageLoader;
    public final boolean animationsDisabled;

    public PageSwipeController(boolean rightToLeft, boolean animationsDisabled) {
        this.rightToLeft = rightToLeft;
        this.containerOffset = 0.0f;
        this.readerOffset = 0.0f;
        this.shadowOffset = 0.0f;
        this.pageLoader = null;
        this.animationsDisabled = animationsDisabled;
    }

    /**
     * Using the same value for from and to, with zero duration and fillAfter, pins the view's
     * drawing at offset at once. Its layout position does not change.
     */
    public static void translateView(View view, float offset) {
        Animation translateAnimation = new TranslateAnimation(offset, offset, 0.0f, 0.0f);
        translateAnimation.setDuration(0L);
        translateAnimation.setFillAfter(true);
        view.startAnimation(translateAnimation);
    }

    /**
     * Turns from offset 0 to plus or minus the reader width. A 1080-pixel reader turning backward
     * animates from 0 to -1080.
     */
    public final void animatePageTurn(boolean forward) {
        int direction = forward ? 1 : -1;
        animateTo(0.0f, this.pageLoader.state.readerView.getWidth() * direction, forward, this.pageLoader.state.readerView);
    }

    /**
     * Abandons a drag. It clears the drag flags and translations, then resets the reader actions
     * when both listener and actions exist.
     */
    public final void resetDrag() {
        this.dragDistance = 0.0f;
        this.dragging = false;
        this.swiping = false;
        resetTranslations();
        EpubPageLoader listener = this.pageListener;
        if (listener != null) {
            EpubReaderActions actions = listener.state.actions;
            if (actions != null) {
                actions.resetState();
            }
        }
    }

    /**
     * Ends a turn. swapViews gets true only when moving forward with a null position. Every other
     * combination passes false. Each path then calls resetState and refresh on the actions when
     * they are present.
     */
    public final void finishTurn(ReaderPosition readerPosition) {
        this.dragDistance = 0.0f;
        this.dragging = false;
        this.swiping = false;
        resetTranslations();
        if (this.movingForward) {
            EpubPageLoader listener = this.pageListener;
            if (listener != null) {
                ReaderState state = listener.state;
                if (readerPosition != null) {
                    listener.swapViews(false);
                    EpubReaderActions actions = state.actions;
                    if (actions != null) {
                        actions.resetState();
                        state.actions.refresh();
                    }
                } else {
                    listener.swapViews(true);
                    EpubReaderActions actions = state.actions;
                    if (actions != null) {
                        actions.resetState();
                        state.actions.refresh();
                    }
                }
            }
        } else {
            EpubPageLoader listener = this.pageListener;
            if (listener != null) {
                ReaderState state = listener.state;
                if (readerPosition != null) {
                    listener.swapViews(false);
                    EpubReaderActions actions = state.actions;
                    if (actions != null) {
                        actions.resetState();
                        state.actions.refresh();
                    }
                } else {
                    listener.swapViews(false);
                    EpubReaderActions actions = state.actions;
                    if (actions != null) {
                        actions.resetState();
                        state.actions.refresh();
                    }
                }
            }
        }
    }

    /**
     * Translations are cleared first. If there is no listener, canTurnPage keeps its previous
     * value.
     */
    public final void updateCanTurn(boolean forward) {
        resetTranslations();
        if (this.pageListener != null) {
            if (forward) {
                this.canTurnPage = this.pageListener.canGoNext();
            } else {
                this.canTurnPage = this.pageListener.canGoPrevious();
            }
        }
    }

    public final void setReaderOffset(float offset) {
        // An equal offset is ignored, so repeated drag events with the same value do not restart
        // the animation.
        if (this.readerOffset != offset) {
            this.readerOffset = offset;
            translateView(this.pageLoader.state.readerView.getReaderView(), offset);
        }
    }

    public final void setShadowOffset(float offset) {
        if (this.shadowOffset != offset) {
            this.shadowOffset = offset;
            translateView(this.pageLoader.state.readerView.getShadowView(), offset);
        }
    }

    /**
     * One zero-offset animation is shared by the container, shadow and reader views. The cached
     * offsets are zeroed so the next nonzero setReaderOffset or setShadowOffset is not skipped as
     * unchanged.
     */
    public final void resetTranslations() {
        Animation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, 0.0f);
        translateAnimation.setDuration(0L);
        translateAnimation.setFillAfter(true);
        this.pageLoader.state.readerView.startAnimation(translateAnimation);
        this.pageLoader.state.readerView.getShadowView().startAnimation(translateAnimation);
        this.pageLoader.state.readerView.getReaderView().startAnimation(translateAnimation);
        this.containerOffset = 0.0f;
        this.readerOffset = 0.0f;
        this.shadowOffset = 0.0f;
    }

    public final void animateTo(float from, float to, boolean forward, EpubReaderView epubReaderView) {
        float distance = Math.abs(from);
        float minOffset = this.minOffset;
        // A start nearer zero than minOffset is nudged to the reader offset. From 3 with minOffset
        // 10, the offset becomes 10 forward or -10 backward.
        if (distance < minOffset) {
            setReaderOffset(!forward ? -minOffset : minOffset);
        }
        if (this.animationsDisabled) {
            // With animations off, the turn completes immediately with a null position.
            finishTurn(null);
        } else {
            setShadowOffset(0.0f);
            Animation translateAnimation = new TranslateAnimation(from, to, 0.0f, 0.0f);
            translateAnimation.setFillAfter(true);
            // duration scales with the distance left to travel
            translateAnimation.setDuration((int) (Math.abs(from - to) * 200.0f / epubReaderView.getWidth()));
            translateAnimation.setAnimationListener(new PageAnimationListener(1, this, null));
            epubReaderView.startAnimation(translateAnimation);
        }
    }
}
