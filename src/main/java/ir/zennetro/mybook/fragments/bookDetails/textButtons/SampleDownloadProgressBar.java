/*
 * A DownloadProgressBar for samples that swaps in its own bar drawable and its own idle and
 * finished backgrounds.
 */
package ir.zennetro.mybook.fragments.bookDetails.textButtons;

import android.content.Context;
import android.util.AttributeSet;
import androidx.core.content.ContextCompat;

import ir.zennetro.mybook.R;


public class SampleDownloadProgressBar extends DownloadProgressBar {

    public SampleDownloadProgressBar(Context context) {
        super(context);
    }

    public SampleDownloadProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SampleDownloadProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void createViews(Context context) {
        super.createViews(context);
        // Replaces the drawable set by the parent's createViews, once all children exist.
        downloadProgress.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.all_chapter_download_progress_sample));
    }



    @Override
    public void showDownloadFinished() {
        // This calls the overriding showPrimary, so the idle background is set and then replaced
        // by the sample one; the width is left alone.
        showPrimary();
        title.setTextColor(ContextCompat.getColor(getContext(), R.color.all_chapter_text_color_finished));
        this.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.audio_sample_button_full_selector));
    }

    @Override
    public void showPrimary() {
        super.showPrimary();
        // Applied after the parent's choice, so isBigButton no longer affects the idle background
        // here.
        this.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.audio_play_button_selector));
    }
}
