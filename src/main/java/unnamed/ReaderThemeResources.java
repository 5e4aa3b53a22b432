package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentActivity;

import ir.zennetro.mybook.reader.epub.EpubReaderActivity;

/**
 * One theme's full set of reader colors, drawables and sizes. Each theme implements every getter.
 * The parameter type limits the caller: EpubReaderActivity getters work only inside the reader,
 * FragmentActivity ones work from any fragment host, and Context getters accept an application
 * context.
 */
public interface ReaderThemeResources {

    Drawable getBackgroundDrawable(EpubReaderActivity activity);

    Drawable getMenuIcon(EpubReaderActivity activity);

    Drawable getCoverIcon(EpubReaderActivity activity);

    Drawable getPrimaryIcon(Context context);

    Drawable getSecondaryIcon(Context context);

    Drawable getCloseIcon(Context context);

    int getDividerColor(Context context);

    int getHintColor(Context context);

    int getAccentColor(Context context);

    int getTextColor(Context context);

    int getSecondaryColor(Context context);

    int getUnselectedColor(FragmentActivity activity);

    Drawable getTabIcon(FragmentActivity activity);

    Drawable getCheckIcon(Context context);

    Drawable getArrowIcon(Context context);

    int getFontSize(EpubReaderActivity activity);

    int getDefaultPadding();

    int getToolbarColor(FragmentActivity activity);

    Drawable getHighlightDrawable(EpubReaderActivity activity);

    int getSpacing();

    int getLineHeight(Context context);

    int getOverlayColor();

    int getCornerSize(Context context);

    int getAnimationDuration();

    int getProgressColor(EpubReaderActivity activity);

    int getBrightness(EpubReaderActivity activity);

    int getRowCount();

    int getStrokeColor(Context context);

    int getMarginSize(EpubReaderActivity activity);

    int getColumnCount();

    /**
     * Returns several colors at once. Read the array's length rather than assuming a fixed count.
     */
    int[] getGradientColors();

    int getHeight(Context applicationContext);

    int getPaddingTop(Context applicationContext);

    int getElevation(Context applicationContext);

    float getScaleFactor(Context context);

    int getFooterHeight();

    int getItemHeight();

    int getGapSize(Context applicationContext);

    int getScrimColor(FragmentActivity activity);

    int getWidth(Context applicationContext);

    Drawable getSearchIcon(FragmentActivity activity);

    int getHeaderColor(Context applicationContext);

    int getRippleColor(Context applicationContext);

    int getTab(FragmentActivity activity);

    int getMaxWidth();

    int getCornerRadius(Context applicationContext);

    int getItemWidth(Context applicationContext);

    int getMaxHeight();

    Drawable getNavigationIcon(Context applicationContext);

    Drawable getForegroundIcon(Context applicationContext);

    int getBadgeColor();

    int getMinWidth();

    int getTrackColor(EpubReaderActivity activity);

    /**
     * The only getter returning text rather than a resource value.
     */
    String getLabel();

    int getPageColor(EpubReaderActivity activity);

    Drawable getReaderIcon(EpubReaderActivity activity);

    int getThumbColor(EpubReaderActivity activity);

    int getAlpha();

    int getIconSize();

    int getTitleColor(Context applicationContext);

    int getShadowColor(Context applicationContext);

    int getMinHeight(Context applicationContext);

    int getBorderColor(FragmentActivity activity);

    int getTimeout();

    int getTabTextColor(FragmentActivity activity);

    int getSelectedColor(FragmentActivity activity);
}
