package unnamed;

import android.view.animation.Animation;

import ir.privazo.dataprovider.data.BookHighlight;
import ir.zennetro.mybook.reader.epub.EpubReaderActivity;

/**
 * Opens the note panel once the page has slid up to make room for it. topMargin is the panel's new
 * top margin (a third of the screen height).
 */
public final class NotePanelAnimationListener implements Animation.AnimationListener {
    public final EpubReaderActivity activity;
    public final BookHighlight highlight;
    public final int topMargin;

    public NotePanelAnimationListener(EpubReaderActivity activity, BookHighlight highlight, int topMargin) {
        this.activity = activity;
        this.highlight = highlight;
        this.topMargin = topMargin;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        EpubReaderActivity.invokeShowNotePanel(this.activity, this.highlight, this.topMargin);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
