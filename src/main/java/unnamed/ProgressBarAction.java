/*
 * Runnable that calls one of four static helpers on a ContentLoadingProgressBar, chosen by the
 * action code, so one class can be posted for each of them.
 */
package unnamed;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressBarAction implements Runnable {
    public final int action;
    public final ContentLoadingProgressBar progressBar;

    public ProgressBarAction(ContentLoadingProgressBar progressBar, int action) {
        this.action = action;
        this.progressBar = progressBar;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ContentLoadingProgressBar.d(this.progressBar);
                return;
            case 1:
                ContentLoadingProgressBar.b(this.progressBar);
                return;
            case 2:
                ContentLoadingProgressBar.a(this.progressBar);
                return;
            // Any action other than 0, 1 or 2, negative values included, falls through to c.
            default:
                ContentLoadingProgressBar.c(this.progressBar);
                return;
        }
    }
}
