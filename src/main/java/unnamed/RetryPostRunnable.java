/*
 * Jumps a PDF controller to a page. If it did not land there, the runnable reposts itself on a new
 * Handler with zero delay, counting attempts.
 */
package unnamed;

import android.os.Handler;

public final class RetryPostRunnable implements Runnable {
    public final PdfReaderController target;
    public final int value;
    public final int retryCount;

    public RetryPostRunnable(PdfReaderController target, int value, int retryCount) {
        this.target = target;
        this.value = value;
        this.retryCount = retryCount;
    }

    @Override
    public final void run() {
        PdfReaderController target = this.target;
        int value = this.value;
        target.gotoPageClamped(value);
        // The jump counts as done when currentPage + 1 equals value, for example value 7 with
        // currentPage 6. Value 0 never retries, and with a starting count of 0 the page is tried
        // at most six times.
        if (target.currentPage + 1 != value) {
            int newRetryCount = this.retryCount + 1;
            if (value != 0 && newRetryCount <= 5) {
                new Handler().postDelayed(new RetryPostRunnable(target, value, newRetryCount), 0);
            }
        }
    }
}
