package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import ir.zennetro.mybook.reader.epub.EpubReaderActivity;

/**
 * The reader's progress bar: releasing it at another value opens the page at that fraction of the
 * book (progress 45 opens the page at 0.45).
 */
public final class SeekTouchListener implements View.OnTouchListener {
    public final EpubReaderActivity activity;
    public int startProgress;

    public SeekTouchListener(EpubReaderActivity activity) {
        this.activity = activity;
        this.startProgress = 0;
    }

    /**
     * Returns false except after a seek, so the bar still handles the touch itself.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        SeekBar seekBar = (SeekBar) view;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Baseline at touch-down. A release at the same value does not seek.
            this.startProgress = seekBar.getProgress();
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && this.startProgress != seekBar.getProgress()) {
            EpubPaginator paginator = (EpubPaginator) EpubReaderActivity.accessEpubController(this.activity);
            // The page shown now becomes the undo point of the jump button, as before a jump from
            // the contents.
            EpubReaderActivity.invokeSaveCurrentPage(this.activity);
            EpubReaderActivity.getAnimator(this.activity).changeState(paginator.pageAt(seekBar.getProgress() / 100.0F));
            this.startProgress = seekBar.getProgress();
            return true;
        }
        return false;
    }
}
