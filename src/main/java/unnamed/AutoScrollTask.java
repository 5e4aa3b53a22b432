/*
 * Repeating runnable that pages the EPUB reader forward when state is 0 and backward for any other
 * state, then reposts itself on the host's handler with a shrinking delay. Each run records the
 * direction on the host. Once the host's listener is null, a run posts nothing, which ends the
 * repetition.
 */
package unnamed;

import ir.zennetro.mybook.reader.epub.EpubReaderActivity;

public final class AutoScrollTask implements Runnable {

    public final int state;
    public final AutoScrollController host;

    public AutoScrollTask(AutoScrollController autoScrollController, int i) {
        this.state = i;
        this.host = autoScrollController;
    }

    @Override
    public final void run() {
        switch (this.state) {
            case 0:
                this.host.scrollingForward = true;
                if (this.host.listener != null) {
                    EpubReaderActivity activity = this.host.listener.activity;
                    // Jumps to the next page only when tryScroll at the current reader position
                    // returns false.
                    if (!activity.readerController.pageView.tryScroll(activity.readerState.position)) {
                        EpubReaderActivity.scrollToNextPage(activity);
                    }
                    this.host.handler.postDelayed(this, this.host.delay);
                    // The delay drops by 30 per step but never below 100, so 250 becomes 220, then
                    // 190, and so on until it stays at 100.
                    this.host.delay = Math.max(100, this.host.delay - 30);
                    return;
                }
                return;
            default:
                this.host.scrollingForward = false;
                if (this.host.listener != null) {
                    EpubReaderActivity.scrollToPreviousPage(this.host.listener.activity);
                    this.host.handler.postDelayed(this, this.host.delay);
                    this.host.delay = Math.max(100, this.host.delay - 30);
                    return;
                }
                return;
        }
    }
}
