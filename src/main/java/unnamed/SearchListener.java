package unnamed;

import ir.zennetro.mybook.reader.epub.EpubReaderActivity;

/**
 * Gives the search dialog the page number of a search hit.
 */
public final class SearchListener implements PageMapper {
    public final EpubReaderActivity activity;

    public SearchListener(EpubReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getPage(HighlightPosition position) {
        EpubPaginator paginator = (EpubPaginator) EpubReaderActivity.accessEpubController(this.activity);
        return paginator.getPageNumber(position);
    }
}
