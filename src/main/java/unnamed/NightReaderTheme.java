package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import ir.zennetro.mybook.reader.epub.EpubReaderActivity;

/**
 * Night palette. Methods taking a context resolve colors and drawables through ContextCompat, so
 * their results follow that context's resources. The rest return fixed values and ignore any
 * context.
 */
public class NightReaderTheme implements ReaderThemeResources {

    /**
     * Five opaque colors. getGradientColors hands out this same array, so writing into the result
     * changes it for every later caller.
     */
    public final int[] nightColors = {Color.argb(255, 89, 61, 71), Color.argb(255, 76, 62, 89),
            Color.argb(255, 60, 75, 89), Color.argb(255, 67, 83, 40), Color.argb(255, 89, 82, 37)};


    @Override
    public String getLabel() {
        return "Night";
    }

    @Override
    public int getPageColor(EpubReaderActivity ctx) {
        // Uses the same color resource as getWidth.
        return ContextCompat.getColor(ctx, 2131100247);
    }

    @Override
    public int getTextColor(Context ctx) {
        return ContextCompat.getColor(ctx, 2131100316);
    }

    @Override
    public int getTabTextColor(FragmentActivity ctx) {
        return getDarkGrayColor();
    }

    @Override
    public int getScrimColor(FragmentActivity ctx) {
        return ContextCompat.getColor(ctx, 2131100362);
    }

    @Override
    public int getDefaultPadding() {
        // Returns the constant itself. Nothing is resolved through a context here, nor in
        // getFooterHeight, getIconSize or getOverlayColor.
        return 2131231012;
    }

    @Override
    public Drawable getPrimaryIcon(Context ctx) {
        return ContextCompat.getDrawable(ctx, 2131231219);
    }

    @Override
    public int getToolbarColor(FragmentActivity ctx) {
        return grayColor();
    }

    @Override
    public int getLineHeight(Context ctx) {
        // Delegates to getStrokeColor, as getSecondaryColor does, so a subclass overriding
        // getStrokeColor changes all three.
        return getStrokeColor(ctx);
    }

    @Override
    public int getIndicatorColor(FragmentActivity ctx) {
        return grayColor();
    }

    @Override
    public int getSecondaryColor(Context ctx) {
        return getStrokeColor(ctx);
    }

    @Override
    public final Drawable getCoverIcon(EpubReaderActivity ctx) {
        return ContextCompat.getDrawable(ctx, 2131231101);
    }

    @Override
    public Drawable getMenuIcon(EpubReaderActivity ctx) {
        return ContextCompat.getDrawable(ctx, 2131231104);
    }

    @Override
    public int getFooterHeight() {
        return 2131231009;
    }

    @Override
    public Drawable getHighlightDrawable(EpubReaderActivity ctx) {
        return ContextCompat.getDrawable(ctx, 2131231118);
    }

    @Override
    public int getProgressColor(EpubReaderActivity ctx) {
        return ContextCompat.getColor(ctx, 2131100288);
    }

    @Override
    public int getFontSize(EpubReaderActivity ctx) {
        // Same color resource as getStrokeColor, so both give the same value for a given context.
        return ContextCompat.getColor(ctx, 2131100334);
    }

    @Override
    public int getSelectedColor(FragmentActivity ctx) {
        return ContextCompat.getColor(ctx, 2131100274);
    }

    @Override
    public int getStrokeColor(Context ctx) {
        return ContextCompat.getColor(ctx, 2131100334);
    }

    @Override
    public int getUnselectedColor(FragmentActivity ctx) {
        return ContextCompat.getColor(ctx, 2131100258);
    }

    @Override
    public Drawable getNavigationIcon(Context ctx) {
        return ContextCompat.getDrawable(ctx, 2131231142);
    }

    @Override
    public int getAccentColor(Context ctx) {
        return ContextCompat.getColor(ctx, 2131100270);
    }

    @Override
    public Drawable getBackgroundDrawable(EpubReaderActivity ctx) {
        return ContextCompat.getDrawable(ctx, 2131231723);
    }

    @Override
    public int getShadowColor(Context ctx) {
        return ContextCompat.getColor(ctx, 2131100199);
    }

    @Override
    public int getBorderColor(FragmentActivity ctx) {
        // Delegates to getShadowColor, as getGapSize does; overriding getShadowColor changes both.
        return getShadowColor(ctx);
    }

    @Override
    public Drawable getSearchIcon(FragmentActivity ctx) {
        return ContextCompat.getDrawable(ctx, 2131230856);
    }

    @Override
    public int[] getGradientColors() {
        return nightColors;
    }

    @Override
    public int getHintColor(Context ctx) {
        return grayColor();
    }

    @Override
    public int getTimeout() {
        // Color.rgb forces alpha to 255, so this is the packed color 0xFF125251, not a time value.
        return Color.rgb(18, 82, 81);
    }

    @Override
    public int getRowCount() {
        return Color.rgb(18, 18, 18);
    }

    @Override
    public int getRippleColor(Context ctx) {
        return Color.rgb(150, 150, 150);
    }

    @Override
    public int getSpacing() {
        // Color.rgb sets alpha to 255, so this black is 0xFF000000 (-16777216), not 0.
        // getItemHeight returns the same value.
        return Color.rgb(0, 0, 0);
    }

    @Override
    public int getItemWidth(Context ctx) {
        return ContextCompat.getColor(ctx, 2131100311);
    }

    @Override
    public final int getAlpha() {
        return -16776961;
    }

    @Override
    public int getItemHeight() {
        return Color.rgb(0, 0, 0);
    }

    @Override
    public int getMarginSize(EpubReaderActivity ctx) {
        return ContextCompat.getColor(ctx, 2131100328);
    }

    @Override
    public int getMaxHeight() {
        return Color.rgb(250, 250, 250);
    }

    @Override
    public int getMaxWidth() {
        return Color.rgb(158, 158, 158);
    }

    @Override
    public int getMinHeight(Context ctx) {
        return ContextCompat.getColor(ctx, 2131100338);
    }

    @Override
    public int getMinWidth() {
        return Color.rgb(244, 244, 244);
    }

    @Override
    public int getGapSize(Context ctx) {
        return getShadowColor(ctx);
    }

    @Override
    public int getIconSize() {
        return 2132017862;
    }

    @Override
    public int getWidth(Context ctx) {
        return ContextCompat.getColor(ctx, 2131100247);
    }

    @Override
    public int getHeight(Context ctx) {
        return grayColor();
    }

    /**
     * Shared by getToolbarColor, getIndicatorColor, getHintColor and getHeight. 110 per channel
     * gives 0xFF6E6E6E.
     */
    public int grayColor() {
        return Color.rgb(110, 110, 110);
    }

    /**
     * Not an interface override; getTabTextColor returns this. 132 per channel gives 0xFF848484.
     */
    public int getDarkGrayColor() {
        return Color.rgb(132, 132, 132);
    }

    @Override
    public int getHeaderColor(Context ctx) {
        return ContextCompat.getColor(ctx, 2131099693);
    }

    @Override
    public Drawable getCheckIcon(Context ctx) {
        return ContextCompat.getDrawable(ctx, 2131231110);
    }

    @Override
    public final Drawable getArrowIcon(Context ctx) {
        return ContextCompat.getDrawable(ctx, 2131231113);
    }

    @Override
    public final Drawable getCloseIcon(Context ctx) {
        return ContextCompat.getDrawable(ctx, 2131231114);
    }

    @Override
    public final Drawable getReaderIcon(EpubReaderActivity ctx) {
        return ContextCompat.getDrawable(ctx, 2131231497);
    }

    @Override
    public final int getAnimationDuration() {
        // A packed color, 0xFF115545, built from alpha 255 and channels 17, 85 and 69.
        return Color.argb(255, 17, 85, 69);
    }

    @Override
    public final int getBrightness(EpubReaderActivity ctx) {
        return ContextCompat.getColor(ctx, 2131100301);
    }

    @Override
    public final int getDividerColor(Context ctx) {
        return ContextCompat.getColor(ctx, 2131100326);
    }

    @Override
    public final int getTrackColor(EpubReaderActivity ctx) {
        return ContextCompat.getColor(ctx, 2131100322);
    }

    @Override
    public final int getThumbColor(EpubReaderActivity ctx) {
        return ContextCompat.getColor(ctx, 2131100285);
    }

    @Override
    public final int getBadgeColor() {
        // Packed opaque color 0xFF0011F0.
        return Color.argb(255, 0, 17, 240);
    }

    @Override
    public final int getPaddingTop(Context ctx) {
        return ContextCompat.getColor(ctx, 2131100319);
    }

    @Override
    public final int getCornerSize(Context ctx) {
        return ContextCompat.getColor(ctx, 2131100324);
    }

    @Override
    public final int getElevation(Context ctx) {
        // Same color resource as getBackgroundColor, so the two stay equal.
        return ContextCompat.getColor(ctx, 2131100686);
    }

    @Override
    public float getCornerRadius(Context ctx) {
        // getDimension returns pixels for the context's display metrics, as an unrounded float.
        return ctx.getResources().getDimension(2131166253);
    }

    @Override
    public Drawable getSecondaryIcon(Context ctx) {
        return ContextCompat.getDrawable(ctx, 2131230851);
    }

    @Override
    public final Drawable getForegroundIcon(Context ctx) {
        return ContextCompat.getDrawable(ctx, 2131231109);
    }

    @Override
    public Drawable getTabIcon(FragmentActivity ctx) {
        return ContextCompat.getDrawable(ctx, 2131231521);
    }

    @Override
    public int getOverlayColor() {
        return 2131231335;
    }

    @Override
    public final int getBackgroundColor(Context ctx) {
        return ContextCompat.getColor(ctx, 2131100686);
    }

    @Override
    public int getTextSize(Context ctx) {
        // The page colour: the Gray, Sepia and White themes read the neighbouring resources.
        return ContextCompat.getColor(ctx, 2131100247);
    }

    @Override
    public int getColumnCount() {
        // The text colour; as in the other themes, getMaxHeight returns the same value.
        return Color.rgb(250, 250, 250);
    }

    @Override
    public final int getTitleColor(Context ctx) {
        return ContextCompat.getColor(ctx, 2131100611);
    }

}
