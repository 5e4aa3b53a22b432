package unnamed;

import android.view.View;

/**
 * Clicks of the audio book header (BookDetailsAdapter, view type 192). Code 0: the "all authors"
 * label; 1: the cover (the sample button's action).
 */
public final class AudioHeaderClickListener implements View.OnClickListener {
    public final AudioBookHeaderHolder holder;
    public final int code;

    public AudioHeaderClickListener(AudioBookHeaderHolder holder, int code) {
        this.holder = holder;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        if (code == 0) {
            EbookHeaderClickListener.showAllAuthors(holder.host, holder.book);
        } else if (code == 1) {
            holder.binding.bookDetailsDownloadSampleAudioBtn.performClick();
        }
    }
}
