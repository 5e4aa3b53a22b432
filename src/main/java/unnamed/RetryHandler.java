/*
 * Runnable that asks a PdfReaderController to go to a page and, if that page is not yet current,
 * re-posts itself with a higher retry count on a Handler for the current thread.
 */
package unnamed;

import android.os.Handler;

public final class RetryHandler implements Runnable {
    public final int pageNum;
    public final int retry;
    public final PdfReaderController owner;

    public RetryHandler(PdfReaderController owner, int pageNum, int retry) {
        this.owner = owner;
        this.pageNum = pageNum;
        this.retry = retry;
    }

    @Override
    public final void run() {
        owner.gotoPage(pageNum);
        // Tries again, at most five times, until the page is current
        if (owner.currentPage + 1 != pageNum && pageNum != 0 && retry + 1 <= 5) {
            new Handler().postDelayed(new RetryHandler(owner, pageNum, retry + 1), 0L);
        }
    }
}
