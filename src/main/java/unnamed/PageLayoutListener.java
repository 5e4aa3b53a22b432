package unnamed;

import android.view.View;

import ir.privazo.repository.model.db.DbRepository;
import ir.zennetro.mybook.reader.epub.EpubReaderActivity;

/**
 * Waits for a page's text view to be laid out after a page change (EpubReaderActions.onPageChanged)
 * and then does what the page change deferred: the page is reported rendered and, when highlights
 * are shown, they are drawn. It runs once and removes itself.
 */
public final class PageLayoutListener implements View.OnLayoutChangeListener {
    public final EpubReaderActions actions;
    public final EpubReaderView2 textView;
    public final ReaderPosition position;

    public PageLayoutListener(EpubReaderActions actions, EpubReaderView2 textView, ReaderPosition position) {
        this.actions = actions;
        this.textView = textView;
        this.position = position;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        this.textView.removeOnLayoutChangeListener(this);
        EpubReaderActivity epubReaderActivity = this.actions.activity;
        EpubReaderActivity.accessApplyHighlights(epubReaderActivity, this.textView, UiScheduler.getPageIndex(this.position));
        if (EpubReaderActivity.accessCanUseEpubHighlights(epubReaderActivity)) {
            ReaderViewUtils.applyHighlights(this.textView, ((DbRepository) EpubReaderActivity.getRepository(epubReaderActivity).dbRepository).getBookHighlights(EpubReaderActivity.getBookId(epubReaderActivity)));
        }
    }
}
