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

    float getCornerRadius(Context context);

    int getFooterHeight();

    int getItemHeight();

    int getGapSize(Context applicationContext);

    int getScrimColor(FragmentActivity activity);

    int getWidth(Context applicationContext);

    Drawable getSearchIcon(FragmentActivity activity);

    int getHeaderColor(Context applicationContext);

    int getRippleColor(Context applicationContext);

    int getIndicatorColor(FragmentActivity activity);

    int getMaxWidth();

    int getBackgroundColor(Context applicationContext);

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

    /**
     * The page's background colour (the reader view, its header and footer).
     */
    int getTextSize(Context context);

    // The names EpubReaderActivity calls its theme by. Each one reads the theme getter above that
    // holds the same colour or drawable; a theme can override any of them.
    /**
     * The face of the reader's bars and settings panel and of its search dialog: EpubReaderActivity
     * passes itself and EpubSearchViewDialogFragment its activity, so their getBackgroundColor calls
     * land here rather than on getBackgroundColor(Context), which is the fixed start_white in every
     * theme. A theme with a dark page (Night, Gray) takes its page colour (getTextSize), on which
     * its light words read; the light themes keep the white face.
     */
    default int getBackgroundColor(FragmentActivity activity) {
        return DeviceUtils.isDarkColor(getTextSize(activity)) ? getTextSize(activity) : getBackgroundColor((Context) activity);
    }
    default int getIconColor(Context context) { return getTextColor(context); }
    default int getToolbarIconColor(Context context) { return getTextColor(context); }
    default int getSettingTextColor(Context context) { return getTextColor(context); }
    default int getSettingIconColor(Context context) { return getSecondaryColor(context); }
    default int getNoteTextColor(Context context) { return getTextColor(context); }
    default int getActionButtonTextColor(Context context) { return getTextColor(context); }
    /** The bottom bar's page title and the loading cover's wheel: the theme's words, which read on those faces (Ink's getTitleColor is white, on its white bar). */
    default int getPageTitleColor(Context context) { return getTextColor(context); }
    default int getLineColor(Context context) { return getDividerColor(context); }
    default int getInkBackgroundColor(EpubReaderActivity activity) { return getPageColor(activity); }
    default int getFooterBackgroundColor(EpubReaderActivity activity) { return getPageColor(activity); }
    default int getNavigationBarColor() { return getItemHeight(); }
    default Drawable getActionButtonBackground(EpubReaderActivity activity) { return getBackgroundDrawable(activity); }
    default Drawable getBottomFrameBackground(EpubReaderActivity activity) { return getBackgroundDrawable(activity); }
    default Drawable getModeDrawable(EpubReaderActivity activity) { return getCheckIcon(activity); }
    default Drawable getSeekBarProgressDrawable(EpubReaderActivity activity) { return getHighlightDrawable(activity); }
    default Drawable getSeekBarThumb(EpubReaderActivity activity) { return getReaderIcon(activity); }
    default Drawable getAltSeekBarProgressDrawable(EpubReaderActivity activity) { return getMenuIcon(activity); }
    default Drawable getAltSeekBarThumb(EpubReaderActivity activity) { return getCoverIcon(activity); }
    default Drawable getPageSeekBarProgressDrawable(EpubReaderActivity activity) { return getHighlightDrawable(activity); }
    default Drawable getPageSeekBarThumb(EpubReaderActivity activity) { return getReaderIcon(activity); }
    default int getSpinnerBackgroundRes() { return getOverlayColor(); }
    /**
     * The font picker's names (FontSpinnerAdapter) and arrow on its chip (getSpinnerBackgroundRes),
     * which is light in every theme: a dark theme, whose words are light, takes its page colour.
     */
    default int getSpinnerColor(Context context) { return DeviceUtils.isDarkColor(getTextSize(context)) ? getTextSize(context) : getTextColor(context); }
    /** The font list drops down on a light rounded rectangle behind all its rows (the chip's oval would leave the outer names on the panel), on which FontSpinnerAdapter's names read. */
    default int getSpinnerPopupBackgroundRes() { return ir.zennetro.mybook.R.drawable.epub_white_tab_bg; }
    // The names the older contents dialog (EpubTocDialogFragment, TOCAdapter) calls its theme by,
    // read from the getters the current reader gives the same part: its dialogs' panel and status
    // bar (EpubContentDialogFragment), its list rows' background, page number and divider
    // (PageListAdapter, HighlightListAdapter), its search field's text and greyed hint.
    default int getPanelColor(Context context) { return getTextSize(context); }
    default int getStatusBarColor() { return getItemHeight(); }
    default int getPrimaryTextColor() { return getColumnCount(); }
    default int getSecondaryTextColor(Context context) { return getSecondaryColor(context); }
    default int getDisabledTextColor(Context context) { return getMaxWidth(); }
    default Drawable getItemBackground(Context context) { return getNavigationIcon(context); }
    /** The expand button is tappable as a row is: it takes the rows' pressed-state background. */
    default Drawable getExpandIconBackground(Context context) { return getNavigationIcon(context); }
    /** Below 0: the loading view keeps its own alpha. */
    default float getLoadingAlpha(Context context) { return -1.0F; }
    /**
     * WindowInsetsController's light-bar flags (APPEARANCE_LIGHT_STATUS_BARS 8 |
     * APPEARANCE_LIGHT_NAVIGATION_BARS 16) for a dialog drawn in this theme: dark bar icons on a
     * light page colour (getRowCount), light ones (0) on a dark one.
     */
    default int getSystemBarAppearance() { return DeviceUtils.isDarkColor(getRowCount()) ? 0 : 8 | 16; }
}
