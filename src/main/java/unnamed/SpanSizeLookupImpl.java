package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

/**
 * In the library grid a book takes one cell; headers, footers and other rows take the whole row.
 */
public final class SpanSizeLookupImpl extends GridLayoutManager.SpanSizeLookup {
    public final LibraryView view;
    public final int spanCount;

    public SpanSizeLookupImpl(LibraryView view, int spanCount) {
        this.view = view;
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanSize(int position) {
        List<DiffableItem> items = view.adapter.getDiffer().getCurrentList();
        if (position >= 0 && position < items.size() && items.get(position) instanceof SelectableBookViewData) {
            return 1;
        }
        return spanCount;
    }
}
