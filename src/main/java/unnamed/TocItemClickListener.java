package unnamed;

import ir.zennetro.mybook.reader.epub.ui.EpubTocDialogFragment;

/**
 * A tapped row of the older contents dialog's list (TOCAdapter): the row's entry goes to the
 * dialog's onChapterSelected.
 */
public final class TocItemClickListener implements ItemSelector {
    public final EpubTocDialogFragment fragment;

    public TocItemClickListener(EpubTocDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(Object item) {
        fragment.onChapterSelected((ChapterHeader) item);
    }
}
