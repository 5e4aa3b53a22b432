/*
 * Supplies one reader theme's fixed values behind ReaderThemeResources. Each method returns one of
 * four kinds of value: a colour built from explicit components with Color.rgb or Color.argb, a
 * colour or drawable resolved from a resource through ContextCompat, a dimension from Resources,
 * or a constant int or string returned as is. No method keeps state. The only field,
 * overlayColors, is built once per instance and handed out by getGradientColors.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import ir.zennetro.mybook.reader.epub.EpubReaderActivity;

public final class ReaderThemeProvider2 implements ReaderThemeResources {
    /**
     * Five equal entries, each Color.argb(85, 85, 85, 85), which packs to 0x55555555: grey at an
     * alpha of 85 out of 255, about one third opacity.
     */
    public final int[] overlayColors = {Color.argb(85, 85, 85, 85), Color.argb(85, 85, 85, 85), Color.argb(85, 85, 85, 85),
            Color.argb(85, 85, 85, 85), Color.argb(85, 85, 85, 85)};

    @Override
    public final int getRippleColor(Context context) {
        // ContextCompat.getColor resolves the colour for the context's current configuration and
        // throws Resources.NotFoundException if the resource is absent.
        return ContextCompat.getColor(context, 2131100327);
    }

    @Override
    public final int getSecondaryColor(Context context) {
        // Color.rgb always sets alpha to 255, so these components give 0xFF7C7268.
        return Color.rgb(124, 114, 104);
    }

    @Override
    public final Drawable getReaderIcon(EpubReaderActivity epubReaderActivity) {
        // ContextCompat.getDrawable may return null, so callers of the drawable getters should
        // allow for it.
        return ContextCompat.getDrawable(epubReaderActivity, 2131231497);
    }

    @Override
    public final Drawable getCoverIcon(EpubReaderActivity epubReaderActivity) {
        return ContextCompat.getDrawable(epubReaderActivity, 2131231105);
    }

    @Override
    public final Drawable getPrimaryIcon(Context context) {
        return ContextCompat.getDrawable(context, 2131231221);
    }

    @Override
    public final int getIndicatorColor(FragmentActivity fragmentActivity) {
        return Color.rgb(93, 81, 80);
    }

    @Override
    public final int getWidth(Context context) {
        // Returns a packed ARGB colour resolved from a resource, the same kind of value as the
        // colour getters.
        return ContextCompat.getColor(context, 2131100317);
    }

    @Override
    public final int getDefaultPadding() {
        // The constant is returned unchanged, not resolved through a Context, so callers receive
        // the number itself.
        return 2131231013;
    }

    @Override
    public final Drawable getCheckIcon(Context context) {
        return ContextCompat.getDrawable(context, 2131231143);
    }

    @Override
    public final int getHeaderColor(Context context) {
        return ContextCompat.getColor(context, 2131100320);
    }

    @Override
    public final int getShadowColor(Context context) {
        // The colour resource here is also read by getSelectedColor and getFontSize, so all three
        // always agree.
        return ContextCompat.getColor(context, 2131100362);
    }

    @Override
    public final int getStrokeColor(Context context) {
        // The same colour resource backs getLineHeight and getMarginSize.
        return ContextCompat.getColor(context, 2131100335);
    }

    @Override
    public final Drawable getTabIcon(FragmentActivity fragmentActivity) {
        return ContextCompat.getDrawable(fragmentActivity, 2131230854);
    }

    @Override
    public final int getUnselectedColor(FragmentActivity fragmentActivity) {
        // Opaque 0xFFF0E9E9, a pale tone close to white.
        return Color.rgb(240, 233, 233);
    }

    @Override
    public final int getMinHeight(Context context) {
        // This resource is shared with getScrimColor and getElevation.
        return ContextCompat.getColor(context, 2131100198);
    }

    @Override
    public final int getHintColor(Context context) {
        // Returns whatever getColumnCount returns, so changing that method also changes this value
        // and getTabTextColor.
        return getColumnCount();
    }

    @Override
    public final Drawable getSearchIcon(FragmentActivity fragmentActivity) {
        return ContextCompat.getDrawable(fragmentActivity, 2131231522);
    }

    @Override
    public final int getAnimationDuration() {
        // Color.argb(51, 85, 85, 85) is 0x33555555, grey at 20 percent opacity; getTimeout returns
        // the same value.
        return Color.argb(51, 85, 85, 85);
    }

    @Override
    public final float getCornerRadius(Context context) {
        // Resources.getDimension returns the dimension in pixels for the current display metrics,
        // as a float that is not rounded.
        return context.getResources().getDimension(2131166253);
    }

    @Override
    public final Drawable getArrowIcon(Context context) {
        return ContextCompat.getDrawable(context, 2131231112);
    }

    @Override
    public final int getCornerSize(Context context) {
        return ContextCompat.getColor(context, 2131100325);
    }

    @Override
    public final int getMaxWidth() {
        // Opaque mid grey, 0xFF9E9E9E.
        return Color.rgb(158, 158, 158);
    }

    @Override
    public final int getGapSize(Context context) {
        return ContextCompat.getColor(context, 2131100272);
    }

    @Override
    public final int getIconSize() {
        // Returned unchanged, like the constants from getDefaultPadding, getOverlayColor and
        // getFooterHeight.
        return 2132017863;
    }

    @Override
    public final String getLabel() {
        // The only string value in this theme.
        return "InkReader";
    }

    @Override
    public final int getItemHeight() {
        // Opaque 0xFF170E0F; getSpacing returns the same colour.
        return Color.rgb(23, 14, 15);
    }

    @Override
    public final Drawable getSecondaryIcon(Context context) {
        return ContextCompat.getDrawable(context, 2131230852);
    }

    @Override
    public final int getBrightness(EpubReaderActivity epubReaderActivity) {
        return ContextCompat.getColor(epubReaderActivity, 2131100248);
    }

    @Override
    public final int[] getGradientColors() {
        // The field itself is returned, not a copy, so an element written by one caller is seen by
        // every later caller of this instance.
        return overlayColors;
    }

    @Override
    public final int getScrimColor(FragmentActivity fragmentActivity) {
        return ContextCompat.getColor(fragmentActivity, 2131100198);
    }

    @Override
    public final int getOverlayColor() {
        return 2131231334;
    }

    @Override
    public final int getBadgeColor() {
        // Alpha is 255, so this equals Color.rgb(0, 17, 240), 0xFF0011F0.
        return Color.argb(255, 0, 17, 240);
    }

    @Override
    public final int getSelectedColor(FragmentActivity fragmentActivity) {
        return ContextCompat.getColor(fragmentActivity, 2131100362);
    }

    @Override
    public final int getBorderColor(FragmentActivity fragmentActivity) {
        return ContextCompat.getColor(fragmentActivity, 2131100276);
    }

    @Override
    public final int getLineHeight(Context context) {
        return ContextCompat.getColor(context, 2131100335);
    }

    @Override
    public final int getFontSize(EpubReaderActivity epubReaderActivity) {
        return ContextCompat.getColor(epubReaderActivity, 2131100362);
    }

    @Override
    public final int getMarginSize(EpubReaderActivity epubReaderActivity) {
        return ContextCompat.getColor(epubReaderActivity, 2131100335);
    }

    @Override
    public final int getFooterHeight() {
        return 2131231007;
    }

    @Override
    public final int getDividerColor(Context context) {
        return ContextCompat.getColor(context, 2131100313);
    }

    @Override
    public final Drawable getHighlightDrawable(EpubReaderActivity epubReaderActivity) {
        return ContextCompat.getDrawable(epubReaderActivity, 2131231721);
    }

    @Override
    public final Drawable getBackgroundDrawable(EpubReaderActivity epubReaderActivity) {
        return ContextCompat.getDrawable(epubReaderActivity, 2131231119);
    }

    @Override
    public final int getTextColor(Context context) {
        return ContextCompat.getColor(context, 2131099699);
    }

    @Override
    public final int getPaddingTop(Context context) {
        return ContextCompat.getColor(context, 2131100339);
    }

    @Override
    public final int getSpacing() {
        return Color.rgb(23, 14, 15);
    }

    @Override
    public final int getElevation(Context context) {
        return ContextCompat.getColor(context, 2131100198);
    }

    @Override
    public final int getAccentColor(Context context) {
        return ContextCompat.getColor(context, 2131100611);
    }

    @Override
    public final Drawable getForegroundIcon(Context context) {
        return ContextCompat.getDrawable(context, 2131231115);
    }

    @Override
    public final int getTabTextColor(FragmentActivity fragmentActivity) {
        // Also delegates to getColumnCount, like getHintColor.
        return getColumnCount();
    }

    @Override
    public final int getToolbarColor(FragmentActivity fragmentActivity) {
        return ContextCompat.getColor(fragmentActivity, 2131100260);
    }

    @Override
    public final int getTimeout() {
        return Color.argb(51, 85, 85, 85);
    }

    @Override
    public final int getItemWidth(Context context) {
        // Shares its colour resource with getBackgroundColor.
        return ContextCompat.getColor(context, 2131100686);
    }

    @Override
    public final int getAlpha() {
        // 20 percent opacity over the colour 0x2980B9, packing to 0x332980B9.
        return Color.argb(51, 41, 128, 185);
    }

    @Override
    public final int getTextSize(Context context) {
        // Resolves the same colour resource as getBrightness.
        return ContextCompat.getColor(context, 2131100248);
    }

    @Override
    public final int getRowCount() {
        // Opaque 0xFFDDD5BC.
        return Color.rgb(221, 213, 188);
    }

    @Override
    public final int getColumnCount() {
        // 0xFF352624, the value that getHintColor, getTabTextColor and getMaxHeight also produce.
        return Color.rgb(53, 38, 36);
    }

    @Override
    public final Drawable getCloseIcon(Context context) {
        return ContextCompat.getDrawable(context, 2131231116);
    }

    @Override
    public final int getPageColor(EpubReaderActivity epubReaderActivity) {
        return ContextCompat.getColor(epubReaderActivity, 2131100328);
    }

    @Override
    public final Drawable getNavigationIcon(Context context) {
        return ContextCompat.getDrawable(context, 2131231111);
    }

    @Override
    public final int getTrackColor(EpubReaderActivity epubReaderActivity) {
        return ContextCompat.getColor(epubReaderActivity, 2131100300);
    }

    @Override
    public final int getThumbColor(EpubReaderActivity epubReaderActivity) {
        return ContextCompat.getColor(epubReaderActivity, 2131100323);
    }

    @Override
    public final Drawable getMenuIcon(EpubReaderActivity epubReaderActivity) {
        return ContextCompat.getDrawable(epubReaderActivity, 2131231102);
    }

    @Override
    public final int getMinWidth() {
        // 0xFF483F2E, also returned by getHeight.
        return Color.rgb(72, 63, 46);
    }

    @Override
    public final int getMaxHeight() {
        // Same colour as getColumnCount.
        return Color.rgb(53, 38, 36);
    }

    @Override
    public final int getProgressColor(EpubReaderActivity epubReaderActivity) {
        return ContextCompat.getColor(epubReaderActivity, 2131100286);
    }

    @Override
    public final int getTitleColor(Context context) {
        return ContextCompat.getColor(context, 2131100253);
    }

    @Override
    public final int getHeight(Context context) {
        // The Context argument is not used, and the colour is fixed.
        return Color.rgb(72, 63, 46);
    }

    @Override
    public final int getBackgroundColor(Context context) {
        // The same colour resource as NightReaderTheme's.
        return ContextCompat.getColor(context, 2131100686);
    }
}
