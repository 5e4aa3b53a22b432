/*
 * Holds the styleable attribute arrays that the custom views read their XML attributes with, under
 * the names those views use, each one the same array as its R.styleable entry.
 */
package unnamed;

import ir.zennetro.mybook.R;

/**
 * The attribute arrays (R.styleable) that the custom views read their XML attributes with, under
 * the names those views use.
 */
public final class AttrIds {
    /**
     * Each field holds R's own array, not a copy, so the R.styleable attribute indexes apply to it
     * unchanged.
     */
    public static final int[] bookCoverImageView = R.styleable.BookCoverImageView;
    public static final int[] buttonWithLoadingAttrs = R.styleable.ButtonWithLoading;
    public static final int[] circleImageViewAttrs = R.styleable.CircleImageView;
    public static final int[] CirclePageIndicator = R.styleable.CirclePageIndicator;
    public static final int[] MyEllipsizeTextView = R.styleable.MyEllipsizeTextView;
    public static final int[] MyEllipsizeTextViewV2 = R.styleable.MyEllipsizeTextViewV2;
    public static final int[] PagerSlidingTabStrip = R.styleable.PagerSlidingTabStrip;
    public static final int[] titleImageLayout = R.styleable.TitleImageLayout;
    public static final int[] OVERLAY_IMAGE_FRAME_STYLEABLE = R.styleable.OverlayImageFrame;
    public static final int[] ExpandableTextView = R.styleable.ExpandableTextView;

    private AttrIds() {
    }
}
