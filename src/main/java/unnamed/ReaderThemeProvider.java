/*
 * Supplies one fixed reader theme, labelled "Sepia". Each getter resolves a colour, drawable or
 * dimension resource through the passed Context or activity, builds a literal colour with Color,
 * or returns a raw integer without resolving it. Many getters whose names suggest sizes, counts,
 * durations or alpha return colour ints, so callers get colours from them. Several getters
 * delegate to getColumnCount or getStrokeColor, which are not final, so a subclass that overrides
 * either one changes every getter that delegates to it. The only state is pageColors, which
 * getGradientColors hands out as is.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import ir.zennetro.mybook.reader.epub.EpubReaderActivity;

public class ReaderThemeProvider implements ReaderThemeResources {

    /**
     * Five colours, each with alpha 0xFF. getGradientColors returns this same array rather than a
     * copy, so a caller that writes into it changes what every later call sees.
     */
    public final int[] pageColors = {

            Color.argb(0xFF, 0xFF, 0xB0, 0xCA), // Pastel pink
            Color.argb(0XFF, 0xD9, 0xB2, 0xFF), // Pastel purple
            Color.argb(0XFF, 0xAD, 0xD8, 0xFF), // Pastel blue
            Color.argb(0XFF, 0xC0, 0xED, 0x72), // Pastel green
            Color.argb(0XFF, 0xFF, 0xEB, 0x6B)  // Pastel yellow
    };

    @Override
    public int getBrightness(EpubReaderActivity activity) {
        // Returns a colour int resolved from a colour resource, not a brightness level.
        // ContextCompat.getColor applies the activity's theme and throws
        // Resources.NotFoundException if the resource is missing. getTextSize resolves the same
        // resource.
        return ContextCompat.getColor(activity, 2131100248);
    }

    @Override
    public final Drawable getReaderIcon(EpubReaderActivity activity) {
        // ContextCompat.getDrawable is annotated nullable, so callers of each drawable getter here
        // should allow for a null result.
        return ContextCompat.getDrawable(activity, 2131231497);
    }

    @Override
    public final Drawable getPrimaryIcon(Context context) {
        return ContextCompat.getDrawable(context, 2131231221);
    }

    @Override
    public final Drawable getArrowIcon(Context context) {
        return ContextCompat.getDrawable(context, 2131231112);
    }

    @Override
    public final int getRippleColor(Context context) {
        return ContextCompat.getColor(context, 2131100327);
    }

    @Override
    public final Drawable getCoverIcon(EpubReaderActivity activity) {
        return ContextCompat.getDrawable(activity, 2131231105);
    }

    @Override
    public final int getShadowColor(Context context) {
        // getSelectedColor and getFontSize resolve this same colour resource, so all three return
        // the same value for the same context.
        return ContextCompat.getColor(context, 2131100362);
    }

    @Override
    public final int getOverlayColor() {
        // Returns the integer itself without resolving it through a Context, so the caller must
        // look it up; getDefaultPadding, getFooterHeight and getIconSize work the same way.
        return 2131231334;
    }

    @Override
    public final int getElevation(Context context) {
        // Returns a colour int from the same resource that getScrimColor and getMinHeight use.
        return ContextCompat.getColor(context, 2131100198);
    }

    @Override
    public final int getTrackColor(EpubReaderActivity epubReaderActivity) {
        return ContextCompat.getColor(epubReaderActivity, 2131100302);
    }

    @Override
    public final int getCornerSize(Context context) {
        return ContextCompat.getColor(context, 2131100325);
    }

    @Override
    public final int getThumbColor(EpubReaderActivity epubReaderActivity) {
        return ContextCompat.getColor(epubReaderActivity, 2131100323);
    }

    @Override
    public final int getPaddingTop(Context context) {
        return ContextCompat.getColor(context, 2131100339);
    }

    @Override
    public final Drawable getForegroundIcon(Context context) {
        return ContextCompat.getDrawable(context, 2131231115);
    }

    @Override
    public final Drawable getCloseIcon(Context context) {
        return ContextCompat.getDrawable(context, 2131231116);
    }

    @Override
    public final Drawable getHighlightDrawable(EpubReaderActivity activity) {
        return ContextCompat.getDrawable(activity, 2131231721);
    }

    @Override
    public final float getCornerRadius(Context context) {
        // Resources.getDimension converts the dimension to pixels for the current display metrics
        // and returns a float that may have a fraction.
        return context.getResources().getDimension(2131166253);
    }

    @Override
    public Drawable getNavigationIcon(Context context) {
        return ContextCompat.getDrawable(context, 2131231111);
    }

    @Override
    public final int getAccentColor(Context context) {
        return ContextCompat.getColor(context, 2131100611);
    }

    @Override
    public final int getTitleColor(Context context) {
        // -16777216 is 0xFF000000, which is opaque black; the context is not consulted.
        return -16777216;
    }

    @Override
    public final int getSelectedColor(FragmentActivity activity) {
        // The FragmentActivity is used only as a Context for resolving the resource.
        return ContextCompat.getColor(activity, 2131100362);
    }

    @Override
    public final int getBadgeColor() {
        // Packs alpha 0xFF, red 0x00, green 0x11 and blue 0xF0 into one ARGB int. No resource
        // lookup happens, so neither the theme nor night mode affects it.
        return Color.argb(0xFF, 0x00, 0x11, 0xF0);
    }

    @Override
    public final int[] getGradientColors() {
        return pageColors;
    }

    @Override
    public int getProgressColor(EpubReaderActivity epubReaderActivity) {
        return ContextCompat.getColor(epubReaderActivity, 2131100286);
    }

    @Override
    public Drawable getMenuIcon(EpubReaderActivity activity) {
        return ContextCompat.getDrawable(activity, 2131231102);
    }

    @Override
    public Drawable getCheckIcon(Context context) {
        return ContextCompat.getDrawable(context, 2131231143);
    }

    @Override
    public String getLabel() {
        return "Sepia";
    }

    @Override
    public final int getFontSize(EpubReaderActivity activity) {
        return ContextCompat.getColor(activity, 2131100362);
    }

    @Override
    public final int getTimeout() {
        // Color.rgb sets alpha to 0xFF, so this is an opaque colour int rather than a time value.
        return Color.rgb(0x9E, 0xCC, 0xBF);
    }

    @Override
    public final int getTabTextColor(FragmentActivity activity) {
        // Delegates to getColumnCount, so it follows any subclass override of that method;
        // getIndicatorColor and getHintColor delegate the same way.
        return getColumnCount();
    }

    @Override
    public int getColumnCount() {
        // Returns a colour, not a count, and is not final. Overriding it also changes
        // getTabTextColor, getIndicatorColor and getHintColor. getMaxHeight returns the same
        // literal on its own, so it would not follow such an override.
        return Color.rgb(0x35, 0x26, 0x24);
    }

    @Override
    public int getRowCount() {
        return Color.rgb(0xDD, 0xD5, 0xBC);
    }

    @Override
    public final int getMaxWidth() {
        return Color.rgb(0x9E, 0x9E, 0x9E);
    }

    @Override
    public int getMarginSize(EpubReaderActivity activity) {
        return ContextCompat.getColor(activity, 2131100335);
    }

    @Override
    public int getWidth(Context context) {
        return ContextCompat.getColor(context, 2131100317);
    }

    @Override
    public int getSpacing() {
        // Returns the same literal as getItemHeight, but the two methods are independent, so
        // changing one leaves the other as it is.
        return Color.rgb(0x17, 0x0E, 0x0F);
    }

    @Override
    public int getHeight(Context context) {
        // Ignores its context and returns the same literal as getMinWidth.
        return Color.rgb(0x48, 0x3F, 0x2E);
    }

    @Override
    public int getUnselectedColor(FragmentActivity activity) {
        return ContextCompat.getColor(activity, 2131100267);
    }

    @Override
    public int getHeaderColor(Context context) {
        return ContextCompat.getColor(context, 2131100320);
    }

    @Override
    public int getItemHeight() {
        return Color.rgb(0x17, 0x0E, 0x0F);
    }

    @Override
    public int getGapSize(Context context) {
        return ContextCompat.getColor(context, 2131100271);
    }

    @Override
    public int getSecondaryColor(Context context) {
        return Color.rgb(0x7C, 0x72, 0x68);
    }

    @Override
    public int getScrimColor(FragmentActivity activity) {
        return ContextCompat.getColor(activity, 2131100198);
    }

    @Override
    public int getMaxHeight() {
        return Color.rgb(0x35, 0x26, 0x24);
    }

    @Override
    public int getStrokeColor(Context context) {
        // This method is not final and resolves the same resource as getMarginSize. getLineHeight
        // delegates here, so an override changes getLineHeight too, while getMarginSize keeps the
        // resource value.
        return ContextCompat.getColor(context, 2131100335);
    }

    @Override
    public int getDefaultPadding() {
        return 2131231013;
    }

    @Override
    public int getDividerColor(Context context) {
        return ContextCompat.getColor(context, 2131100313);
    }

    @Override
    public final int getAlpha() {
        // Color.BLUE is 0xFF0000FF, an opaque colour rather than an alpha value.
        return Color.BLUE;
    }

    @Override
    public int getMinWidth() {
        return Color.rgb(0x48, 0x3F, 0x2E);
    }

    @Override
    public int getMinHeight(Context context) {
        return ContextCompat.getColor(context, 2131100198);
    }

    @Override
    public int getTextSize(Context context) {
        return ContextCompat.getColor(context, 2131100248);
    }

    @Override
    public final int getAnimationDuration() {
        // Returns an opaque ARGB colour, not a duration.
        return Color.argb(0xFF, 0x11, 0x55, 0x45);
    }

    @Override
    public final int getItemWidth(Context context) {
        // Resolves the same colour resource as getBackgroundColor.
        return ContextCompat.getColor(context, 2131100686);
    }

    @Override
    public int getBorderColor(FragmentActivity activity) {
        return ContextCompat.getColor(activity, 2131100275);
    }

    @Override
    public int getIconSize() {
        return 2132017863;
    }

    @Override
    public final int getLineHeight(Context context) {
        return getStrokeColor(context);
    }

    @Override
    public int getIndicatorColor(FragmentActivity activity) {
        return getColumnCount();
    }

    @Override
    public int getHintColor(Context context) {
        return getColumnCount();
    }

    @Override
    public int getFooterHeight() {
        return 2131231007;
    }

    @Override
    public int getPageColor(EpubReaderActivity activity) {
        return ContextCompat.getColor(activity, 2131100328);
    }

    @Override
    public int getTextColor(Context context) {
        return ContextCompat.getColor(context, 2131099694);
    }

    @Override
    public Drawable getSecondaryIcon(Context context) {
        return ContextCompat.getDrawable(context, 2131230852);
    }

    @Override
    public Drawable getBackgroundDrawable(EpubReaderActivity activity) {
        return ContextCompat.getDrawable(activity, 2131231119);
    }

    @Override
    public Drawable getTabIcon(FragmentActivity activity) {
        return ContextCompat.getDrawable(activity, 2131230854);
    }

    @Override
    public Drawable getSearchIcon(FragmentActivity activity) {
        return ContextCompat.getDrawable(activity, 2131231522);
    }

    @Override
    public int getToolbarColor(FragmentActivity activity) {
        return ContextCompat.getColor(activity, 2131100259);
    }

    @Override
    public int getBackgroundColor(Context context) {
        // The same colour resource as NightReaderTheme's.
        return ContextCompat.getColor(context, 2131100686);
    }
}
