/*
 * Supplies the reader's "White" theme. It gives fixed resource ids for the title, icons and
 * preview, plus the colours and drawables for the status bar, text, links, progress, overlays,
 * switches and search. Getters that take a Context or activity resolve a resource through
 * ContextCompat when called, while the primary, secondary and shadow colours are fixed constants.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

public final class LightThemeColors extends ReaderTheme {

    @Override
    public final String getName() {
        return "White";
    }

    @Override
    public final int getTitleRes() {
        return 2132017842;
    }

    @Override
    public final int getTabIconRes() {
        return 2131230971;
    }

    @Override
    public final int getSelectorIconRes() {
        return 2131230967;
    }

    @Override
    public final Drawable getPreviewDrawable(Activity activity) {
        return ContextCompat.getDrawable(activity, 2131231405);
    }

    @Override
    public final int getStatusBarColor(FragmentActivity fragmentActivity) {
        return ContextCompat.getColor((Context)fragmentActivity, 2131099682);
    }

    @Override
    public final int getPrimaryColor() {
        // Color.rgb sets alpha to 255, so primary, secondary and shadow are all opaque black.
        return Color.rgb(0, 0, 0);
    }

    @Override
    public final int getSecondaryColor() {
        return Color.rgb(0, 0, 0);
    }

    @Override
    public final int getProgressColor(Context context) {
        return ContextCompat.getColor(context, 2131100262);
    }

    @Override
    public final int getLinkColor(Context context) {
        return ContextCompat.getColor(context, 2131100258);
    }

    @Override
    public final int getSecondaryTextColor(Context context) {
        return ContextCompat.getColor(context, 2131100236);
    }

    @Override
    public final int getHintColor(Context context) {
        // Hint text uses the same colour resource as secondary text.
        return ContextCompat.getColor(context, 2131100236);
    }

    @Override
    public final int getDefaultTextColor(Context context) {
        return ContextCompat.getColor(context, 2131100277);
    }

    @Override
    public final int getAccentTextColor(Context context) {
        // Accent text shares the default text colour resource, so this theme has no separate
        // accent colour.
        return ContextCompat.getColor(context, 2131100277);
    }

    @Override
    public final Drawable getSwitchDrawable(Context context) {
        return ContextCompat.getDrawable(context, 2131231086);
    }

    @Override
    public final int getShadowColor() {
        return Color.rgb(0, 0, 0);
    }

    @Override
    public final int getOverlayColor(Context context) {
        return ContextCompat.getColor(context, 2131100265);
    }

    @Override
    public final Drawable getSearchDrawable(Context context) {
        return ContextCompat.getDrawable(context, 2131231064);
    }
}
