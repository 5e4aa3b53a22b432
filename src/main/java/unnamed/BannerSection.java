/*
 * Holds one row of banner blocks plus its display flags and saved scroll state; the size code
 * starts at small, and each is-check compares it with a single constant.
 */
package unnamed;

import android.os.Parcelable;

public final class BannerSection {
    public static final int BANNER_SIZE_BIG = 2;
    public static final int BANNER_SIZE_FULL = 3;
    public static final int BANNER_SIZE_MINI = 4;
    public static final int BANNER_SIZE_SLIDER = 5;
    public static final int BANNER_SIZE_SMALL = 1;
    private ContentBlock[] banners;
    /**
     * Only this initializer assigns size within the class; while it stays 1, all four is-checks
     * return false, because small has no check of its own.
     */
    private int size = BANNER_SIZE_SMALL;
    public boolean hasHeaderBeforeThis;
    public Parcelable scrollValue;
    public boolean showFooter;
    public boolean showSubfooter;

    public ContentBlock[] getBanners() {
        // A null array is replaced once by an empty one and kept, so callers can always iterate
        // the result without a null check.
        if(this.banners == null) {
            this.banners = new ContentBlock[0];
        }

        return this.banners;
    }

    public final boolean isBig() {
        return this.size == BANNER_SIZE_BIG;
    }

    public final boolean isFull() {
        return this.size == BANNER_SIZE_FULL;
    }

    public final boolean isMini() {
        return this.size == BANNER_SIZE_MINI;
    }

    public final boolean isSlider() {
        return this.size == BANNER_SIZE_SLIDER;
    }
}
