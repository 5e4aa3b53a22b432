package unnamed;

import ir.privazo.privazo_epub.view.EpubReaderView;

/**
 * Turns the pages of an EpubReaderController. A turn first asks the guard to lay out the new page
 * in the view behind (DelegatingHandler), then slides the front view off to one side while it
 * fades to loadingAlpha, and finally lets the listener (BackDelegate2) show the new page in front.
 * In page mode (paginated, the ink reader) the page changes at once. The drag fields follow a
 * finger: the current page moves with it and the next one closes the gap, flipDistance apart.
 */
public final class LoadingController {
    /** The side a forward turn moves the page to: right (true) in a right-to-left book. */
    public final boolean direction;
    public final boolean paginated;
    public boolean busy;
    public boolean forward;
    public DelegatingHandler guard;
    public BackDelegate2 listener;
    /** Alpha of the page while it is turned away; a theme may change it. */
    public float loadingAlpha = 1.0F;
    public long duration = 250L;
    public boolean animating;
    public boolean resetPending;
    public boolean dragging;
    public boolean reversed;
    public boolean movingForward;
    public boolean showNext;
    public boolean tracking;
    public boolean locked;
    public float startPosition;
    public float flipDistance;
    public float overshoot;

    public LoadingController(boolean horizontal, boolean paginated) {
        this.direction = horizontal;
        // In a right-to-left book a drag to the right reveals the next page.
        this.reversed = horizontal;
        this.paginated = paginated;
    }

    /**
     * Slides the front page off toward the right (toRight) or the left, uncovering the page the
     * guard laid out behind it.
     */
    public final void load(boolean toRight) {
        EpubReaderView front = this.listener.handler.primaryView;
        int width = front.getWidth();
        if (this.paginated || width == 0) {
            finish();
            return;
        }
        this.animating = true;
        this.listener.handler.secondaryView.setTranslationX(0.0F);
        front.animate().translationX(toRight ? width : -width).alpha(this.loadingAlpha).setDuration(this.duration).withEndAction(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    /**
     * A drag decided its direction: the page it reveals (the next one when showNext) is laid out
     * behind. tracking stays false when there is no such page, so the drag moves nothing.
     */
    public final void prepare(boolean showNext) {
        EpubReaderView front = this.listener.handler.primaryView;
        this.forward = showNext;
        if (this.flipDistance == 0.0F) {
            this.flipDistance = front.getWidth();
        }
        this.tracking = showNext ? this.guard.ensureCurrentPage() : this.guard.layoutPage();
    }

    public final void setCurrentPageOffset(float offset) {
        this.listener.handler.primaryView.setTranslationX(offset);
    }

    public final void setNextPageOffset(float offset) {
        this.listener.handler.secondaryView.setTranslationX(offset);
    }

    /** Moves the content of a page that is pinned at the flip distance by the drag's excess. */
    public static void applyOffset(EpubReaderView view, float overshoot) {
        view.getReaderView().setTranslationX(overshoot);
    }

    /**
     * The turn is over: the listener shows the new page in front, and the front view comes back
     * in place.
     */
    public final void finish() {
        EpubReaderView front = this.listener.handler.primaryView;
        this.animating = false;
        this.tracking = false;
        this.dragging = false;
        this.resetPending = false;
        this.overshoot = 0.0F;
        this.busy = false;
        this.listener.onPageLoaded(this.forward);
        front.setTranslationX(0.0F);
        front.setAlpha(1.0F);
        front.getReaderView().setTranslationX(0.0F);
        this.listener.handler.secondaryView.setTranslationX(0.0F);
    }
}
