/*
 * Theme provider for the white reader theme. Each getter returns one of four things: a color
 * resolved through ContextCompat from a fixed resource id, a drawable resolved the same way, a raw
 * resource id left unresolved, or a fixed opaque RGB color. Several getters share an id or an RGB
 * value, so editing one resource changes every getter that uses it. A missing id makes
 * ContextCompat.getColor throw Resources.NotFoundException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import ir.zennetro.mybook.reader.epub.EpubReaderActivity;

public final class WhiteThemeResources extends ReaderThemeProvider {
    @Override
    public final int getSecondaryColor(Context context) {
        // Uses the same color resource as getStrokeColor and getMarginSize.
        return ContextCompat.getColor(context, 2131100336);
    }

    @Override
    public final int getToolbarColor(FragmentActivity fragmentActivity) {
        return ContextCompat.getColor(fragmentActivity, 2131100116);
    }

    @Override
    public final int getTextColor(Context context) {
        return ContextCompat.getColor(context, 2131100318);
    }

    @Override
    public final int getDefaultPadding() {
        // Returns the resource id itself, not a resolved value, so the caller must resolve it;
        // getIconSize and getFooterHeight do the same.
        return 2131231014;
    }

    @Override
    public final Drawable getNavigationIcon(Context context) {
        // The Drawable getters return ContextCompat.getDrawable's result directly, and that result
        // is declared nullable.
        return ContextCompat.getDrawable(context, 2131231144);
    }

    @Override
    public final int getDividerColor(Context context) {
        return ContextCompat.getColor(context, 2131100321);
    }

    @Override
    public final int getStrokeColor(Context context) {
        return ContextCompat.getColor(context, 2131100336);
    }

    @Override
    public final Drawable getTabIcon(FragmentActivity fragmentActivity) {
        return ContextCompat.getDrawable(fragmentActivity, 2131230857);
    }

    @Override
    public final int getHintColor(Context context) {
        // Color.rgb sets alpha to 255, so this is opaque black. getSpacing, getItemHeight,
        // getIndicatorColor, getColumnCount, getMaxHeight and getHeight return the same value.
        return Color.rgb(0, 0, 0);
    }

    @Override
    public final Drawable getSearchIcon(FragmentActivity fragmentActivity) {
        return ContextCompat.getDrawable(fragmentActivity, 2131231523);
    }

    @Override
    public final int getMinHeight(Context context) {
        // Resolves a color resource with the given context, like the other int getters here that
        // take a context.
        return ContextCompat.getColor(context, 2131100272);
    }

    @Override
    public final int getIconSize() {
        return 2132017864;
    }

    @Override
    public final String getLabel() {
        return "White";
    }

    @Override
    public final int getSpacing() {
        return Color.rgb(0, 0, 0);
    }

    @Override
    public final Drawable getCheckIcon(Context context) {
        return ContextCompat.getDrawable(context, 2131230853);
    }

    @Override
    public final int getPageColor(EpubReaderActivity context) {
        // Uses the same color resource as getTextSize.
        return ContextCompat.getColor(context, 2131100253);
    }

    @Override
    public final int getBorderColor(FragmentActivity context) {
        // Uses the same color resource as getGapSize.
        return ContextCompat.getColor(context, 2131100198);
    }

    @Override
    public final int getUnselectedColor(FragmentActivity context) {
        return ContextCompat.getColor(context, 2131100276);
    }

    @Override
    public final int getMarginSize(EpubReaderActivity context) {
        return ContextCompat.getColor(context, 2131100336);
    }

    @Override
    public final int getFooterHeight() {
        return 2131231010;
    }

    @Override
    public final int getHeaderColor(Context context) {
        return ContextCompat.getColor(context, 2131100314);
    }

    @Override
    public final Drawable getMenuIcon(EpubReaderActivity context) {
        return ContextCompat.getDrawable(context, 2131231120);
    }

    @Override
    public final int getItemHeight() {
        return Color.rgb(0, 0, 0);
    }

    @Override
    public final int getGapSize(Context context) {
        return ContextCompat.getColor(context, 2131100198);
    }

    @Override
    public final int getIndicatorColor(FragmentActivity context) {
        return Color.rgb(0, 0, 0);
    }

    @Override
    public final int getScrimColor(FragmentActivity context) {
        return ContextCompat.getColor(context, 2131100260);
    }

    @Override
    public final int getTextSize(Context context) {
        return ContextCompat.getColor(context, 2131100253);
    }

    @Override
    public final int getRowCount() {
        // A fixed light gray, 235 on each channel, that depends on no resource or context.
        return Color.rgb(235, 235, 235);
    }

    @Override
    public final int getColumnCount() {
        return Color.rgb(0, 0, 0);
    }

    @Override
    public final int getProgressColor(EpubReaderActivity context) {
        return ContextCompat.getColor(context, 2131100328);
    }

    @Override
    public final int getMinWidth() {
        // A fixed dark gray, 33 on each channel.
        return Color.rgb(33, 33, 33);
    }

    @Override
    public final int getMaxHeight() {
        return Color.rgb(0, 0, 0);
    }

    @Override
    public final int getWidth(Context context) {
        return ContextCompat.getColor(context, 2131099692);
    }

    @Override
    public final int getHeight(Context context) {
        return Color.rgb(0, 0, 0);
    }
}
