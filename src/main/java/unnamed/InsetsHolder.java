package unnamed;

import android.content.Context;

/**
 * The geometry of a vertical banner grid (a box whose banners are laid out in rows): the number of
 * columns, the page padding at both sides, the gap between cells, and the side of one square
 * banner cell (size, also the grid row's item height), worked out from the screen width.
 */
public final class InsetsHolder {
    /** Columns of a vertical banner grid that names none. */
    public static final int DEFAULT_COLUMNS = 3;

    public final int columnCount;
    public final int horizontalPadding;
    public final int gap;
    public final int size;
    public final int itemHeight;

    private InsetsHolder(int columnCount, int horizontalPadding, int gap, int size) {
        this.columnCount = columnCount;
        this.horizontalPadding = horizontalPadding;
        this.gap = gap;
        this.size = size;
        this.itemHeight = size;
    }

    public static InsetsHolder create(Context context, BannerConfig banners) {
        int columns = banners == null ? 0 : banners.getVerticalColumnCount();
        if (columns <= 0) {
            columns = DEFAULT_COLUMNS;
        }
        LayoutWidthProvider layout = BoxAdapter.layoutConfig;
        int width = layout != null ? layout.width : context.getResources().getDisplayMetrics().widthPixels;
        int padding = layout != null ? layout.padding : context.getResources().getDimensionPixelSize(2131166655);
        int gap = layout != null ? layout.spacing : context.getResources().getDimensionPixelSize(2131166661);
        int size = Math.max(0, (width - padding * 2 - gap * (columns - 1)) / columns);
        return new InsetsHolder(columns, padding, gap, size);
    }

    public static InsetsHolder getInsets(Context context, BannerConfig banners) {
        return create(context, banners);
    }
}
