package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import ir.zennetro.mybook.reader.epub.ui.EpubSearchViewDialogFragment;

/**
 * The result list of the EPUB reader's search dialog: the page list's rows (one per match, under
 * its chapter's sticky header), filled by the dialog's query through the list's filter.
 * collapsedGroups is the reader's kept state (EpubReaderViewModel), so collapsed chapters stay
 * collapsed when the dialog is opened again.
 */
public final class EpubSearchAdapter extends PageListAdapter {
    public final EpubSearchViewDialogFragment fragment;
    public final int bookId;

    public EpubSearchAdapter(EpubSearchViewDialogFragment fragment, Context context, int bookId, ReaderThemeResources theme, Typeface typeface, boolean persian, ItemSelector pageSource, PageMapper pageMapper, FilterState state) {
        super(context, theme, typeface, persian, pageSource, pageMapper, state.headerIds);
        this.fragment = fragment;
        this.bookId = bookId;
    }
}
