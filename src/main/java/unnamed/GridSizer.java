/*
 * Computes, once in the constructor, pixel sizes for grid cards, tiles, small items and banners
 * from the display size, density and the grid_margin and grid_item_spacing dimensions. Column
 * counts come from dividing the inner width by a target item width plus spacing, with floors of 2
 * cards and 3 tiles. Heights follow widths by the factor 2.96 / 2.0 = 1.48. The helper methods
 * derive further widths and heights from these stored fields and read only grid_margin,
 * grid_item_spacing, small_grid_item_spacing and the orientation again.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class GridSizer implements Marker5 {
    public final Activity activity;
    public final int bannerWidth;
    public final int cardHeight;
    public final int cardWidth;
    public final int columns;
    public final boolean isTablet;
    public final int maxColumns;
    public final int maxWidth;
    public final int screenWidth;
    public final int smallHeight;
    public final int smallWidth;
    public final int spacedItemHeight;
    public final int spacedItemWidth;
    public final int tileHeight;
    public final int tileWidth;

    public GridSizer(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        // screenWidth takes the smaller of display width and real display height, and iMax the
        // larger, so both sides are known whatever the orientation.
        this.screenWidth = Math.min(DeviceUtils.getDisplayMetricsCompat(activity).widthPixels, DeviceUtils.getRealDisplayHeight(activity));
        int iMax = Math.max(DeviceUtils.getDisplayMetricsCompat(activity).widthPixels, DeviceUtils.getRealDisplayHeight(activity));
        // Tablet means the smaller of width and height, both in dp, is at least 600.
        this.isTablet = Math.min((int) (((float) DeviceUtils.getDisplayMetricsCompat(activity).widthPixels) / DeviceUtils.getDisplayMetricsCompat(activity).density), DeviceUtils.pixelsToDp(DeviceUtils.getRealDisplayHeight(activity), activity)) >= 600;
        this.maxWidth = DeviceUtils.dpToPixelsWithContext(500.0f, activity);
        // Target card width is 140 dp on tablets and 120 dp otherwise; the next line gives 85 or
        // 75 dp for tiles.
        int iDpToPixelsWithContext = DeviceUtils.dpToPixelsWithContext(this.isTablet ? 140.0f : 120.0f, activity);
        int iDpToPixelsWithContext2 = DeviceUtils.dpToPixelsWithContext(this.isTablet ? 85.0f : 75.0f, activity);
        // Example: screenWidth 1080, margin 48, spacing 24 and a 360 px target give (1080 - 96) /
        // 384 = 2 columns, and cardWidth 984 / 2 - 24 = 468.
        int dimensionPixelSize = ((this.screenWidth - (activity.getResources().getDimensionPixelSize(R.dimen.grid_margin) * 2)) / (activity.getResources().getDimensionPixelSize(R.dimen.grid_item_spacing) + iDpToPixelsWithContext)) - 0;
        int i = dimensionPixelSize >= 2 ? dimensionPixelSize : 2;
        this.cardWidth = ((this.screenWidth - (activity.getResources().getDimensionPixelSize(R.dimen.grid_margin) * 2)) / i) - activity.getResources().getDimensionPixelSize(R.dimen.grid_item_spacing);
        // Truncated to int: 468 × 1.48 = 692.64 gives 692.
        this.cardHeight = (int) (((float) this.cardWidth) * (2.96f / 2.0f));
        this.columns = i;
        // Gaps between columns here use grid_margin, not grid_item_spacing; with the numbers
        // above, (984 - 48) / 2 = 468.
        this.spacedItemWidth = ((this.screenWidth - (activity.getResources().getDimensionPixelSize(R.dimen.grid_margin) * 2)) - (activity.getResources().getDimensionPixelSize(R.dimen.grid_margin) * (this.columns - 1))) / this.columns;
        this.spacedItemHeight = (int) (((float) this.spacedItemWidth) * (2.96f / 2.0f));
        // Counts spaced items across the longer side; iMax 2340 gives (2340 - 48) / (48 + 468) =
        // 4.
        this.maxColumns = (iMax - activity.getResources().getDimensionPixelSize(R.dimen.grid_margin)) / (activity.getResources().getDimensionPixelSize(R.dimen.grid_margin) + this.spacedItemWidth);
        // On tablets the small-item area is half the inner width, otherwise the full inner width.
        float dimension = this.isTablet ? ((this.screenWidth - (activity.getResources().getDimensionPixelSize(R.dimen.grid_margin) * 2)) / 2) * 1.0f : ((this.screenWidth - (activity.getResources().getDimensionPixelSize(R.dimen.grid_margin) * 2)) * 1.0f) - 0;
        float dimension2 = activity.getResources().getDimension(R.dimen.small_grid_item_spacing) * 4;
        // Three small item widths fill the area after four small spacings and a gap equal to the
        // item spacing divided by 1.48.
        float dimension3 = (dimension - ((activity.getResources().getDimension(R.dimen.grid_item_spacing) / (2.96f / 2.0f)) + dimension2)) / 3.0f;
        float dimension4 = (activity.getResources().getDimension(R.dimen.grid_item_spacing) / (2.96f / 2.0f)) + (2 * dimension3);
        this.smallWidth = (int) dimension3;
        // Adds twice the fraction lost when truncating smallWidth: with spacing 24 and dimension3
        // 100.4, 16.22 + 200.8 + 0.8 = 217.82 gives 217.
        this.smallHeight = (int) (((dimension3 % 1.0f) * 2) + dimension4);
        int dimension5 = (int) ((this.screenWidth - (activity.getResources().getDimension(R.dimen.grid_margin) * 2)) / (activity.getResources().getDimension(R.dimen.grid_item_spacing) + iDpToPixelsWithContext2));
        // At least 3 tile columns, even when fewer targets fit.
        int i3 = dimension5 < 3 ? 3 : dimension5;
        this.tileWidth = (int) (((this.screenWidth - (activity.getResources().getDimension(R.dimen.grid_margin) * 2)) / i3) - activity.getResources().getDimension(R.dimen.grid_item_spacing));
        this.tileHeight = (int) (this.tileWidth * (2.96f / 2.0f));
        // Base width is maxWidth on tablets and screenWidth otherwise, less both margins and four
        // times 70 dp (tablet) or 55 dp.
        this.bannerWidth = ((this.isTablet ? this.maxWidth : this.screenWidth) - (activity.getResources().getDimensionPixelSize(R.dimen.grid_margin) * 2)) - ((this.isTablet ? DeviceUtils.dpToPixelsWithContext(70.0f, activity) : DeviceUtils.dpToPixelsWithContext(55.0f, activity)) * 4);
    }

    public final int aspectHeight(boolean z, boolean z2) {
        // z2 gives 2/3 of availableWidth(z), otherwise 9/16; e.g. 960 gives 640 or 540.
        return z2 ? (int) ((availableWidth(z) * 2.0f) / 3.0f) : (int) ((availableWidth(z) * 9.0f) / 16.0f);
    }

    public final int availableWidth(boolean z) {
        Activity activity = this.activity;
        // getDimension returns floats that are truncated here, while getDimensionPixelSize rounds,
        // so mixed results can differ by a pixel.
        return z ? this.screenWidth - ((int) (2 * activity.getResources().getDimension(R.dimen.grid_margin))) : this.isTablet ? this.smallHeight + (this.smallWidth * 2) + (2 * activity.getResources().getDimensionPixelSize(R.dimen.grid_item_spacing)) : this.screenWidth - ((int) ((2 * activity.getResources().getDimension(R.dimen.grid_margin)) + (2 * activity.getResources().getDimension(R.dimen.small_grid_item_spacing))));
    }

    public final int itemWidth(Context context, boolean z) {
        Intrinsics.checkNotNullParameter(context, "context");
        Activity activity = this.activity;
        // z on tablets gives two columns over the inner width less two spacings, and z on phones
        // defers to availableWidth(false); without z the result is the inner width, capped by
        // maxWidth on tablets.
        return z ? this.isTablet ? ((this.screenWidth - (activity.getResources().getDimensionPixelSize(R.dimen.grid_margin) * 2)) - ((activity.getResources().getDimensionPixelSize(R.dimen.grid_item_spacing) * 2) * 1)) / 2 : availableWidth(false) : this.isTablet ? this.maxWidth - (activity.getResources().getDimensionPixelSize(R.dimen.grid_margin) * 2) : this.screenWidth - (activity.getResources().getDimensionPixelSize(R.dimen.grid_margin) * 2);
    }

    public final boolean isLandscape() {
        // Compares with Configuration.ORIENTATION_LANDSCAPE (2), read live each call, unlike the
        // fields fixed at construction.
        return this.activity.getResources().getConfiguration().orientation == 2;
    }
}
