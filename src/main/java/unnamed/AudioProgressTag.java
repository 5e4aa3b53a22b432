package unnamed;

import android.view.View;
import android.widget.ProgressBar;

/**
 * The tag of a book row's listening-progress bar: BookListFragment walks the visible rows and hands
 * each tag the progress of a book; the tag shows it only for its own book.
 */
public final class AudioProgressTag {
    public final int bookId;
    public final ProgressBar progressBar;
    public final View container;

    public AudioProgressTag(int bookId, ProgressBar progressBar, View container) {
        this.bookId = bookId;
        this.progressBar = progressBar;
        this.container = container;
    }

    /** progress 0..1 of bookId: shown (as a percentage) when it is this row's book and above 0. */
    public void updateProgress(double progress, int bookId) {
        if (bookId != this.bookId || progressBar == null) {
            return;
        }
        int percent = (int) Math.round(Math.max(0.0, Math.min(1.0, progress)) * 100.0);
        progressBar.setProgress(percent);
        View shown = container != null ? container : progressBar;
        shown.setVisibility(percent > 0 ? View.VISIBLE : View.GONE);
    }
}
