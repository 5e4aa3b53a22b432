package unnamed;

import android.content.res.Configuration;

/**
 * Cover sizes and image addresses of the older store's rows and cells. layoutConfig is the cover
 * size in use; while it is unset every cover is 0 wide.
 */
public final class BookUtils {
    public static LayoutConfig layoutConfig;

    private BookUtils() {
    }

    public static int getCoverWidth() {
        return layoutConfig == null ? 0 : layoutConfig.width;
    }

    /** A cover's address at the cell's size; an audiobook's cover is square. */
    public static String getCoverUrl(String coverUri, boolean isAudioBook) {
        int width = getCoverWidth();
        int height = layoutConfig == null ? 0 : layoutConfig.height;
        return StringUtils.createBookCoverUri(coverUri, width, isAudioBook ? width : height);
    }

    /** A profile image's address, at its large size. */
    public static String getImageUrl(String imageUri) {
        return StringUtils.createBigCoverUri(imageUri);
    }

    public static boolean isSmallScreen() {
        return screenSize() == Configuration.SCREENLAYOUT_SIZE_SMALL;
    }

    public static boolean isLargeScreen() {
        int size = screenSize();
        return size == Configuration.SCREENLAYOUT_SIZE_LARGE || size == Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }

    private static int screenSize() {
        if (layoutConfig == null) {
            return Configuration.SCREENLAYOUT_SIZE_UNDEFINED;
        }
        return layoutConfig.activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
    }
}
