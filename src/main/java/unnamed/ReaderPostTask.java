package unnamed;

import ir.privazo.dataprovider.data.BookHighlight;
import ir.zennetro.mybook.reader.epub.EpubReaderActivity;

/**
 * Posted to a page view's queue: applies a highlight's note to the page once the view has run
 * its pending layout.
 */
public final class ReaderPostTask implements Runnable {
    public final int kind;
    public final EpubReaderActivity activity;
    public final EpubReaderView2 view;
    public final HighlightController controller;
    public final BookHighlight highlight;

    public ReaderPostTask(EpubReaderActivity activity, EpubReaderView2 view, HighlightController controller, BookHighlight highlight, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.view = view;
        this.controller = controller;
        this.highlight = highlight;
    }

    @Override
    public final void run() {
        EpubReaderActivity.accessApplyNote(this.activity, this.view, this.controller, this.highlight);
    }
}
