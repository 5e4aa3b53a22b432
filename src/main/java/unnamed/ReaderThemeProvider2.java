package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import ir.zennetro.mybook.reader.epub.EpubReaderActivity;

/**
 * Resources for the reader theme named "InkReader". Literal colours are fixed ARGB values. The
 * others are looked up from the context's resources, so they follow the current configuration.
 */
public final class ReaderThemeProvider2 implements ReaderThemeResources {
    /**
     * Five identical entries, each alpha 85 of 255 (about a third opaque) over grey 85,85,85. This
     * is a public, mutable array handed out as is by getOverlayColors, so writing into it changes
     * the value for every caller.
     */
    public final int[] overlayColors = {Color.argb(85, 85, 85, 85), Color.argb(85, 85, 85, 85), Color.argb(85, 85, 85, 85),
            Color.argb(85, 85, 85, 85), Color.argb(85, 85, 85, 85)};

    @Override
    public final int getToolbarColor(Context context) {
        return ContextCompat.getColor(context, 2131100327);
    }

    @Override
    public final int getSecondaryTextColor(Context context) {
        return Color.rgb(124, 114, 104);
    }

    @Override
    public final Drawable getMenuBackground(EpubReaderActivity epubReaderActivity) {
        return ContextCompat.getDrawable(epubReaderActivity, 2131231497);
    }

    @Override
    public final Drawable getBookmarkIcon(EpubReaderActivity epubReaderActivity) {
        return ContextCompat.getDrawable(epubReaderActivity, 2131231105);
    }

    @Override
    public final Drawable getDialogBackground(Context context) {
        return ContextCompat.getDrawable(context, 2131231221);
    }

    @Override
    public final int getSubtitleColor(FragmentActivity fragmentActivity) {
        return Color.rgb(93, 81, 80);
    }

    @Override
    public final int getCardColor(Context context) {
        return ContextCompat.getColor(context, 2131100317);
    }

    /**
     * Returns a resource id, not a drawable; the caller resolves it.
     */
    @Override
    public final int getBackgroundResId() {
        return 2131231013;
    }

    @Override
    public final Drawable getDividerDrawable(Context context) {
        return ContextCompat.getDrawable(context, 2131231143);
    }

    @Override
    public final int getHintColor(Context context) {
        return ContextCompat.getColor(context, 2131100320);
    }

    @Override
    public final int getIconColor(Context context) {
        return ContextCompat.getColor(context, 2131100362);
    }

    @Override
    public final int getTitleColor(Context context) {
        return ContextCompat.getColor(context, 2131100335);
    }

    @Override
    public final Drawable getButtonBackground(FragmentActivity fragmentActivity) {
        return ContextCompat.getDrawable(fragmentActivity, 2131230854);
    }

    @Override
    public final int getLightTextColor(FragmentActivity fragmentActivity) {
        return Color.rgb(240, 233, 233);
    }

    @Override
    public final int getAccentColor(Context context) {
        return ContextCompat.getColor(context, 2131100198);
    }

    /**
     * Delegates to getTextColor so body text always matches the page text colour; the context is
     * not used.
     */
    @Override
    public final int getBodyTextColor(Context context) {
        return getTextColor();
    }

    @Override
    public final Drawable getSeekBarDrawable(FragmentActivity fragmentActivity) {
        return ContextCompat.getDrawable(fragmentActivity, 2131231522);
    }

    /**
     * Alpha 51 of 255 gives 20% opacity; this is the same value getPressedColor returns.
     */
    @Override
    public final int getHighlightColor() {
        return Color.argb(51, 85, 85, 85);
    }

    /**
     * getDimension converts the resource's unit to pixels for the current display density and
     * returns an unrounded float.
     */
    @Override
    public final float getCornerRadius(Context context) {
        return context.getResources().getDimension(2131166253);
    }

    @Override
    public final Drawable getSearchIcon(Context context) {
        return ContextCompat.getDrawable(context, 2131231112);
    }

    @Override
    public final int getStatusBarColor(Context context) {
        return ContextCompat.getColor(context, 2131100325);
    }

    @Override
    public final int getDisabledColor() {
        return Color.rgb(158, 158, 158);
    }

    @Override
    public final int getNavigationBarColor(Context context) {
        return ContextCompat.getColor(context, 2131100272);
    }

    @Override
    public final int getDialogThemeResId() {
        return 2132017863;
    }

    @Override
    public final String getThemeName() {
        return "InkReader";
    }

    /**
     * Same colour as getTextShadowColor; the two are separate literals, so change both if they
     * should stay matched.
     */
    @Override
    public final int getShadowColor() {
        return Color.rgb(23, 14, 15);
    }

    @Override
    public final Drawable getPopupBackground(Context context) {
        return ContextCompat.getDrawable(context, 2131230852);
    }

    /**
     * Shares its colour resource with getFooterColor.
     */
    @Override
    public final int getPageNumberColor(EpubReaderActivity epubReaderActivity) {
        return ContextCompat.getColor(epubReaderActivity, 2131100248);
    }

    @Override
    public final int[] getOverlayColors() {
        return overlayColors;
    }

    /**
     * Same resource as getAccentColor and getSwitchColor, so buttons, accents and switches change
     * together.
     */
    @Override
    public final int getButtonTextColor(FragmentActivity fragmentActivity) {
        return ContextCompat.getColor(fragmentActivity, 2131100198);
    }

    @Override
    public final int getPlaceholderResId() {
        return 2131231334;
    }

    @Override
    public final int getLinkColor() {
        // Fully opaque, unlike the other literal tints in this class.
        return Color.argb(255, 0, 17, 240);
    }

    @Override
    public final int getTabIconColor(FragmentActivity fragmentActivity) {
        return ContextCompat.getColor(fragmentActivity, 2131100362);
    }

    @Override
    public final int getTabIndicatorColor(FragmentActivity fragmentActivity) {
        return ContextCompat.getColor(fragmentActivity, 2131100276);
    }

    @Override
    public final int getHeaderTextColor(Context context) {
        return ContextCompat.getColor(context, 2131100335);
    }

    @Override
    public final int getReaderIconColor(EpubReaderActivity epubReaderActivity) {
        return ContextCompat.getColor(epubReaderActivity, 2131100362);
    }

    @Override
    public final int getReaderTitleColor(EpubReaderActivity epubReaderActivity) {
        return ContextCompat.getColor(epubReaderActivity, 2131100335);
    }

    @Override
    public final int getSelectorResId() {
        return 2131231007;
    }

    @Override
    public final int getSurfaceColor(Context context) {
        return ContextCompat.getColor(context, 2131100313);
    }

    @Override
    public final Drawable getSettingsIcon(EpubReaderActivity epubReaderActivity) {
        return ContextCompat.getDrawable(epubReaderActivity, 2131231721);
    }

    @Override
    public final Drawable getContentsIcon(EpubReaderActivity epubReaderActivity) {
        return ContextCompat.getDrawable(epubReaderActivity, 2131231119);
    }

    @Override
    public final int getBorderColor(Context context) {
        return ContextCompat.getColor(context, 2131099699);
    }

    @Override
    public final int getSecondaryBackgroundColor(Context context) {
        return ContextCompat.getColor(context, 2131100339);
    }

    @Override
    public final int getTextShadowColor() {
        return Color.rgb(23, 14, 15);
    }

    @Override
    public final int getSwitchColor(Context context) {
        return ContextCompat.getColor(context, 2131100198);
    }

    @Override
    public final int getRippleColor(Context context) {
        return ContextCompat.getColor(context, 2131100611);
    }

    @Override
    public final Drawable getCloseIcon(Context context) {
        return ContextCompat.getDrawable(context, 2131231115);
    }

    /**
     * Returns getTextColor; the activity argument is not used.
     */
    @Override
    public final int getListTextColor(FragmentActivity fragmentActivity) {
        return getTextColor();
    }

    @Override
    public final int getListBackgroundColor(FragmentActivity fragmentActivity) {
        return ContextCompat.getColor(fragmentActivity, 2131100260);
    }

    @Override
    public final int getPressedColor() {
        return Color.argb(51, 85, 85, 85);
    }

    @Override
    public final int getProgressColor(Context context) {
        return ContextCompat.getColor(context, 2131100686);
    }

    /**
     * Alpha 51 of 255 gives a 20% opaque tint.
     */
    @Override
    public final int getSelectionColor() {
        return Color.argb(51, 41, 128, 185);
    }

    @Override
    public final int getFooterColor(Context context) {
        return ContextCompat.getColor(context, 2131100248);
    }

    /**
     * Opaque page colour; with getTextColor (53, 38, 36) it gives dark text on a light page.
     */
    @Override
    public final int getPageColor() {
        return Color.rgb(221, 213, 188);
    }

    @Override
    public final int getTextColor() {
        return Color.rgb(53, 38, 36);
    }

    @Override
    public final Drawable getMoreIcon(Context context) {
        return ContextCompat.getDrawable(context, 2131231116);
    }

    @Override
    public final int getToolbarTextColor(EpubReaderActivity epubReaderActivity) {
        return ContextCompat.getColor(epubReaderActivity, 2131100328);
    }

    @Override
    public final Drawable getBackIcon(Context context) {
        return ContextCompat.getDrawable(context, 2131231111);
    }

    @Override
    public final int getMenuTextColor(EpubReaderActivity epubReaderActivity) {
        return ContextCompat.getColor(epubReaderActivity, 2131100300);
    }

    @Override
    public final int getMenuIconColor(EpubReaderActivity epubReaderActivity) {
        return ContextCompat.getColor(epubReaderActivity, 2131100323);
    }

    @Override
    public final Drawable getBrightnessIcon(EpubReaderActivity epubReaderActivity) {
        return ContextCompat.getDrawable(epubReaderActivity, 2131231102);
    }

    /**
     * Same colour as getCaptionColor.
     */
    @Override
    public final int getNoteColor() {
        return Color.rgb(72, 63, 46);
    }

    /**
     * Same RGB as getTextColor but written as its own literal, so editing one does not change the
     * other.
     */
    @Override
    public final int getHeadingColor() {
        return Color.rgb(53, 38, 36);
    }

    @Override
    public final int getMenuBackgroundColor(EpubReaderActivity epubReaderActivity) {
        return ContextCompat.getColor(epubReaderActivity, 2131100286);
    }

    @Override
    public final int getFooterTextColor(Context context) {
        return ContextCompat.getColor(context, 2131100253);
    }

    @Override
    public final int getCaptionColor(Context context) {
        return Color.rgb(72, 63, 46);
    }
}
