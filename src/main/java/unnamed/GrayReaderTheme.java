/*
 * Supplies the gray reader theme by overriding NightReaderTheme getters with fixed values. Getters
 * return one of four kinds of value: colors and drawables resolved through ContextCompat from the
 * given Context or activity, raw int ids handed back unresolved, packed ARGB ints built with
 * Color.rgb, or the result of another getter in this class. Some getters share one source, so
 * changing getColumnCount also changes getHintColor, getIndicatorColor and getHeight.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import ir.zennetro.mybook.reader.epub.EpubReaderActivity;

public final class GrayReaderTheme extends NightReaderTheme {
    /**
     * Five opaque colors returned by getGradientColors; the first, argb(255, 160, 121, 134), packs
     * to 0xFFA07986. The same array instance is returned on every call, so a caller that writes
     * into it changes it for all later callers.
     */
    public final int[] colors = {
            Color.argb(255, 160, 121, 134), Color.argb(255, 141, 122, 160),
            Color.argb(255, 119, 141, 160), Color.argb(255, 129, 151, 90),
            Color.argb(255, 160, 150, 86)
    };

    @Override
    public int getSecondaryColor(Context context) {
        // Resolves the same color resource as getStrokeColor, getLineHeight and getMarginSize, so
        // changing that resource changes all four.
        return ContextCompat.getColor(context, 2131100333);
    }

    @Override
    public Drawable getPrimaryIcon(Context context) {
        return ContextCompat.getDrawable(context, 2131231220);
    }

    @Override
    public int getToolbarColor(FragmentActivity fragmentActivity) {
        // Delegates to grayColor, so the toolbar follows that single value, 0xFFD4D4D5.
        return grayColor();
    }

    @Override
    public int getTextColor(Context context) {
        return ContextCompat.getColor(context, 2131100315);
    }

    @Override
    public int getDefaultPadding() {
        // Returns the resource id itself without resolving it, so the caller receives an id rather
        // than a value.
        return 2131231011;
    }

    @Override
    public Drawable getNavigationIcon(Context context) {
        return ContextCompat.getDrawable(context, 2131231141);
    }

    @Override
    public int getRippleColor(Context context) {
        // Ignores the context; Color.rgb(241, 241, 236) packs to 0xFFF1F1EC with alpha set to 255.
        return Color.rgb(241, 241, 236);
    }

    @Override
    public int getStrokeColor(Context context) {
        return ContextCompat.getColor(context, 2131100333);
    }

    @Override
    public Drawable getTabIcon(FragmentActivity fragmentActivity) {
        return ContextCompat.getDrawable(fragmentActivity, 2131230855);
    }

    @Override
    public int getShadowColor(Context context) {
        return ContextCompat.getColor(context, 2131100201);
    }

    @Override
    public int getHintColor(Context context) {
        // Reuses getColumnCount, giving 0xFFCCCCCE.
        return getColumnCount();
    }

    @Override
    public Drawable getSearchIcon(FragmentActivity fragmentActivity) {
        return ContextCompat.getDrawable(fragmentActivity, 2131231520);

    }

    @Override
    public float getCornerRadius(Context context) {
        return context.getResources().getDimension(2131166253);
    }

    @Override
    public int getMaxWidth() {
        // Color.rgb(213, 213, 213) packs to 0xFFD5D5D5, the same value getMinWidth builds
        // separately.
        return Color.rgb(213, 213, 213);
    }

    @Override
    public int getMinHeight(Context context) {
        return ContextCompat.getColor(context, 2131100269);
    }

    @Override
    public int getIconSize() {
        return 2132017861;
    }

    @Override
    public String getLabel() {
        return "Gray";
    }

    @Override
    public int getSpacing() {
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, not zero, because rgb always sets alpha
        // to 255.
        return Color.rgb(0, 0, 0);
    }

    @Override
    public Drawable getCheckIcon(Context context) {
        return ContextCompat.getDrawable(context, 2131230850);
    }

    @Override
    public int getPageColor(EpubReaderActivity epubReaderActivity) {
        return ContextCompat.getColor(epubReaderActivity, 2131100246);
    }

    @Override
    public int[] getGradientColors() {
        return colors;
    }

    @Override
    public int getBorderColor(FragmentActivity fragmentActivity) {
        return ContextCompat.getColor(fragmentActivity, 2131100201);
    }

    @Override
    public int getOverlayColor() {
        return 2131231336;
    }

    @Override
    public int getSelectedColor(FragmentActivity fragmentActivity) {
        return ContextCompat.getColor(fragmentActivity, 2131100362);
    }

    @Override
    public int getUnselectedColor(FragmentActivity fragmentActivity) {
        return ContextCompat.getColor(fragmentActivity, 2131100273);
    }

    @Override
    public int getLineHeight(Context context) {
        return ContextCompat.getColor(context, 2131100333);
    }

    @Override
    public int getFontSize(EpubReaderActivity epubReaderActivity) {
        return ContextCompat.getColor(epubReaderActivity, 2131100362);
    }

    @Override
    public int getMarginSize(EpubReaderActivity epubReaderActivity) {
        return ContextCompat.getColor(epubReaderActivity, 2131100333);
    }

    @Override
    public int getFooterHeight() {
        return 2131231008;
    }

    @Override
    public int getHeaderColor(Context context) {
        return ContextCompat.getColor(context, 2131100310);
    }

    @Override
    public Drawable getHighlightDrawable(EpubReaderActivity epubReaderActivity) {
        return ContextCompat.getDrawable(epubReaderActivity, 2131231722);
    }

    @Override
    public Drawable getMenuIcon(EpubReaderActivity epubReaderActivity) {
        return ContextCompat.getDrawable(epubReaderActivity, 2131231117);

    }

    @Override
    public int getItemWidth(Context context) {
        return ContextCompat.getColor(context, 2131100337);
    }

    @Override
    public int getItemHeight() {
        // Color.rgb(41, 41, 41) packs to 0xFF292929.
        return Color.rgb(41, 41, 41);
    }

    @Override
    public int getGapSize(Context context) {
        return ContextCompat.getColor(context, 2131100201);
    }

    @Override
    public int getIndicatorColor(FragmentActivity fragmentActivity) {
        return getColumnCount();
    }

    @Override
    public int getScrimColor(FragmentActivity fragmentActivity) {
        return ContextCompat.getColor(fragmentActivity, 2131100257);
    }

    @Override
    public int getTimeout() {
        // Color.rgb(60, 110, 109) packs to 0xFF3C6E6D.
        return Color.rgb(60, 110, 109);
    }

    @Override
    public int getTextSize(Context context) {
        return ContextCompat.getColor(context, 2131100246);
    }

    @Override
    public int getRowCount() {
        // Packs to 0xFF575757.
        return Color.rgb(87, 87, 87);
    }

    @Override
    public int getColumnCount() {
        // Packs to 0xFFCCCCCE; getHintColor, getIndicatorColor and getHeight return this value,
        // and getMaxHeight builds the same value on its own.
        return Color.rgb(204, 204, 206);
    }

    @Override
    public int grayColor() {
        // Packs to 0xFFD4D4D5, one step below getMaxWidth's 0xFFD5D5D5 in red and green.
        return Color.rgb(212, 212, 213);
    }

    @Override
    public int getProgressColor(EpubReaderActivity epubReaderActivity) {
        return ContextCompat.getColor(epubReaderActivity, 2131100328);
    }

    @Override
    public int getMinWidth() {
        return Color.rgb(213, 213, 213);
    }

    @Override
    public int getMaxHeight() {
        return Color.rgb(204, 204, 206);
    }

    @Override
    public int getWidth(Context context) {
        return ContextCompat.getColor(context, 2131100246);
    }

    @Override
    public int getHeight(Context context) {
        return getColumnCount();
    }
}
