/*
 * Groups banners shown together, with a size code and footer flags that
 * BooksBoxesWrapper.cacheUiProperties fills.
 */
package ir.zennetro.mybook.taghchecore.data.netobject;

import android.os.Parcelable;

import java.io.Serializable;

public class BannerData implements Serializable {

    public static final int BANNER_SIZE_SMALL = 1;
    public static final int BANNER_SIZE_BIG = 2;
    public static final int BANNER_SIZE_FULL = 3;

    public int size = BANNER_SIZE_SMALL;
    public boolean hasHeaderBeforeThis;
    public boolean showFooter;
    public boolean showSubfooter;


    public Banner[] banners;
    /**
     * Transient, so Java serialization skips it and it is null after deserialization.
     */
    public transient Parcelable scrollValue;

    /**
     * Replaces a null array with a stored empty one, so loops over the banners run zero times
     * instead of throwing.
     */
    public Banner[] getBanners() {

        if (banners == null)
            banners = new Banner[0];

        return banners;
    }

    /**
     * Sizes 1, 3 or any unknown value give false here.
     */
    public boolean isBig() {
        return size == BANNER_SIZE_BIG;
    }

    public boolean isFull() {
        return size == BANNER_SIZE_FULL;
    }
}
