package unnamed;

import ir.privazo.dataprovider.data.BookHighlight;

/**
 * What EpubPaginator reports to the reader: a page is about to be shown in a view (before its text
 * is set), a page's text was set (with the page), and a highlight in the text was tapped.
 */
public interface PaginatorCallback {
    void onPageRendered(EpubReaderView2 view);

    void onContentSet(EpubReaderView2 view, ComparatorPair page);

    void onHighlightTapped(BookHighlight highlight, int position);
}
