package unnamed;

import ir.zennetro.mybook.R;

/**
 * Empty view of the reading-desk list.
 */
public final class DeskBooksEmptyView extends EmptyView {
    public DeskBooksEmptyView() {
        super(R.string.library_empty_title, R.string.library_empty_desk);
    }
}
