package unnamed;

import java.io.Serializable;

/**
 * The banner payload of a box (type 2). size: 1 small, 2 big, 3 full; shape: 0 plain,
 * 1 shape (small), 2 large shape, 3 circle; mode: 0 row, 1 mini, 2 slider, 3 vertical grid.
 * The header/footer flags are filled by BannerData.cacheUiProperties.
 */
public class BannerConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final int SIZE_SMALL = 1;
    public static final int SIZE_BIG = 2;
    public static final int SIZE_FULL = 3;

    public int size = SIZE_SMALL;
    public int shape;
    public int mode;
    public int columnCount;
    public Banner[] banners;
    public boolean hasHeaderBeforeThis;
    public boolean showFooter;
    public boolean showSubfooter;
    /** Saved scroll state of the banner row; not sent by the server. */
    public transient android.os.Parcelable scrollValue;

    public Banner[] getBanners() {
        if (banners == null) {
            banners = new Banner[0];
        }
        return banners;
    }

    public boolean isBig() {
        return size == SIZE_BIG;
    }

    public boolean isFull() {
        return size == SIZE_FULL;
    }

    public boolean isShapeBanner() {
        return shape != 0;
    }

    public boolean isLargeShapeBanner() {
        return shape == 2;
    }

    public boolean isCircleBanner() {
        return shape == 3;
    }

    public boolean isMini() {
        return mode == 1;
    }

    public boolean isSlider() {
        return mode == 2;
    }

    public boolean isVerticalBanner() {
        return mode == 3;
    }

    /** Columns of a vertical banner grid; at least 1. */
    public int getVerticalColumnCount() {
        return Math.max(1, columnCount);
    }
}
