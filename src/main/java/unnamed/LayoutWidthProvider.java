package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import ir.privazo.generics.base.MservicesActivity;

/**
 * The store's shared cell sizes, worked out once from the main activity's screen (BoxAdapter
 * keeps one in layoutConfig): screen width, tablet or phone, the page padding and the gap between
 * cells, the cover width and height of a book row, the span counts of the grids and the widths of
 * list items and banners. All sizes are in pixels.
 */
public class LayoutWidthProvider {
    /** Cover height per cover width. */
    public static final float COVER_RATIO = 1.48f;

    public final MservicesActivity activity;
    public final Context context;
    /** Width of the screen in its current orientation. */
    public final int width;
    public final int height;
    /** The shorter screen side is at least 600 dp. */
    public final boolean tablet;
    /** Page padding on each side. */
    public final int padding;
    /** Gap between two cells. */
    public final int spacing;
    public final int gridSpacing;
    /** Cover width of a book in a row box (3.5 covers per phone screen). */
    public final int coverWidth;
    /** Cover height of a book in a row box. */
    public final int cellHeight;
    /** Width of one cover of a stacked-covers box. */
    public final int pageSize;
    public final int tabletSpanCount;
    public final int phoneSpanCount;
    /** Width that the largest cover thumbnails are requested in. */
    public final int largeThumbnailWidth;

    public LayoutWidthProvider(MservicesActivity activity) {
        this.activity = activity;
        this.context = activity;
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        this.width = metrics.widthPixels;
        this.height = metrics.heightPixels;
        int smallestDp = (int) (Math.min(metrics.widthPixels, metrics.heightPixels) / metrics.density);
        this.tablet = smallestDp >= 600;
        this.padding = activity.getResources().getDimensionPixelSize(2131166655);
        this.spacing = activity.getResources().getDimensionPixelSize(2131166661);
        this.gridSpacing = spacing;
        int inner = width - padding * 2;
        this.coverWidth = tablet
                ? AppUtils3.dpToPx(110.0F, activity)
                : (int) ((width - padding - spacing * 6) / 3.5);
        this.cellHeight = (int) (coverWidth * COVER_RATIO);
        this.pageSize = (int) (coverWidth * 0.8f);
        int cell = AppUtils3.dpToPx(160.0F, activity) + spacing;
        this.tabletSpanCount = Math.max(3, cell > 0 ? inner / cell : 3);
        this.phoneSpanCount = isLandscape() ? 3 : 2;
        this.largeThumbnailWidth = tablet ? width / 2 : width;
    }

    public boolean isLandscape() {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** Tablet screens, and phones wide enough in landscape, lay the lists out as on tablets. */
    public boolean isTabletLayout() {
        return tablet || width / activity.getResources().getDisplayMetrics().density >= 600;
    }

    /** Book lists show two cells per row. */
    public boolean isTwoColumn() {
        return isTabletLayout();
    }

    public boolean isWide() {
        return isTabletLayout();
    }

    /**
     * The width of a list item: the page width inside the padding, or on a tablet layout, when
     * halved is true, half of it (two items per row).
     */
    public int getItemWidth(Context context, boolean halved) {
        int inner = width - padding * 2;
        if (halved && isTabletLayout()) {
            return (inner - spacing) / 2;
        }
        return inner;
    }

    /** A banner's height: 3:2 when threeByTwo, 16:9 otherwise, of the full or item width. */
    public int getBannerHeight(boolean fullWidth, boolean threeByTwo) {
        int w = fullWidth ? width - padding * 2 : getItemWidth(context, true);
        return threeByTwo ? (int) (w * 2.0f / 3.0f) : (int) (w * 9.0f / 16.0f);
    }
}
