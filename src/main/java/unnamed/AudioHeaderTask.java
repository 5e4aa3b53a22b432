package unnamed;

import android.app.Activity;

/**
 * Posted work of the audio book header. Code 1 (once laid out): the buttons bar and the
 * share/rating panel get their width as in the text header; code 2 (300 ms after the cover is
 * set up): the cover gets accessibility focus (8 = AccessibilityEvent.TYPE_VIEW_FOCUSED).
 */
public final class AudioHeaderTask implements Runnable {
    public final AudioBookHeaderHolder holder;
    public final int code;

    public AudioHeaderTask(AudioBookHeaderHolder holder, int code) {
        this.holder = holder;
        this.code = code;
    }

    @Override
    public final void run() {
        if (code == 2) {
            holder.binding.bookDetailsBookCover.sendAccessibilityEvent(8);
            return;
        }
        int width = EbookHeaderTask.barWidth((Activity) holder.host);
        holder.binding.bookDetailsButtonsBar.getLayoutParams().width = width;
        holder.binding.shareAndRatingBarPanel.getRoot().getLayoutParams().width = width;
        holder.binding.bookDetailsButtonsBar.requestLayout();
    }
}
