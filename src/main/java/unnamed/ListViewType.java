package unnamed;

import android.content.Context;

/**
 * One cell type of an endless list page (EndlessSpinnerListFragment / ViewTypeListAdapter): the
 * view type id, how many cells share a row (0 counts as 1), the spacing between cells in px, a
 * divider under the rows, and the cell height as a percent of its width (0 = wrap content).
 */
public class ListViewType {
    public final int id;
    public final int columns;
    public final int spacing;
    public final boolean hasDivider;
    public final int itemHeightPercent;

    public ListViewType(Context context, int id, int columns, int spacing) {
        this(context, id, columns, spacing, false, 0);
    }

    public ListViewType(Context context, int id, int columns, int spacing, boolean hasDivider) {
        this(context, id, columns, spacing, hasDivider, 0);
    }

    public ListViewType(Context context, int id, int columns, int spacing, boolean hasDivider, int itemHeightPercent) {
        this.id = id;
        this.columns = columns;
        this.spacing = spacing;
        this.hasDivider = hasDivider;
        this.itemHeightPercent = itemHeightPercent;
    }
}
