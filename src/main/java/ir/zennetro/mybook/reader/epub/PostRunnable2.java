package ir.zennetro.mybook.reader.epub;

import ir.privazo.dataprovider.data.BookHighlight;

import unnamed.ComparatorPair;
import unnamed.EpubReaderView2;
import unnamed.PaginatorCallback;
import unnamed.PopupCallback;

/**
 * The EPUB reader's listener for its paginator and its highlight popup: before a page's text is set
 * the current selection goes; once it is set, the stored highlights of the page are drawn on it; a
 * tapped highlight opens the highlight menu; the popup's overlay button opens the note of the
 * current highlight.
 */
public final class PostRunnable2 implements PaginatorCallback, PopupCallback {
    public final EpubReaderActivity activity;

    public PostRunnable2(EpubReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageRendered(EpubReaderView2 view) {
        EpubReaderActivity.invokeSafeHideCurrentSelection(this.activity);
    }

    @Override
    public void onContentSet(EpubReaderView2 view, ComparatorPair page) {
        EpubReaderActivity.accessApplyHighlights(this.activity, view, page);
    }

    @Override
    public void onHighlightTapped(BookHighlight highlight, int position) {
        EpubReaderActivity.showHighlightMenu(this.activity, highlight, position);
    }

    @Override
    public void onOverlayClicked() {
        BookHighlight highlight = EpubReaderActivity.accessCurrentHighlight(this.activity);
        if (highlight != null) {
            EpubReaderActivity.invokeShowNoteView(this.activity, highlight, false);
        }
    }

}
