package unnamed;

import ir.zennetro.mybook.reader.epub.ui.EpubTocDialogFragment;

/**
 * Posted on the older contents dialog's list (EpubTocDialogFragment) once its view is built: it
 * brings the current chapter's row into view after the list has been laid out. A list that got no
 * adapter, or whose current chapter has no visible row, stays where it is.
 */
public final class ScrollToSelectionTask implements Runnable {
    public final EpubTocDialogFragment fragment;

    public ScrollToSelectionTask(EpubTocDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        EpubTocDialogFragment fragment = this.fragment;
        if (fragment.list != null && fragment.tocAdapter != null) {
            int position = fragment.tocAdapter.indexOfCurrentItem();
            if (position >= 0) {
                fragment.list.setSelection(position);
            }
        }
    }
}
