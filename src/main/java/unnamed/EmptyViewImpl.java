package unnamed;

import ir.zennetro.mybook.R;

/**
 * Empty views of the screens around the library: kind 1 no bookmarked books, 4 no search result.
 */
public final class EmptyViewImpl extends EmptyStateView {
    public final int kind;

    public EmptyViewImpl(int kind) {
        super(kind == 1 ? R.string.library_empty_bookmarked_title : R.string.library_empty_search_title,
                kind == 1 ? R.string.library_empty_bookmarked_message : R.string.library_empty_search_message);
        this.kind = kind;
    }
}
