package ir.zennetro.mybook.profile;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

import androidx.core.content.ContextCompat;

import ir.zennetro.mybook.R;
import unnamed.ThemePalette;

/**
 * The colours and backgrounds of the account tab's rows in the current theme (light, night,
 * sepia): what BaseProfileFragment.theme() hands the row adapter and the section shadows.
 */
public final class ProfileTheme {
    public final ThemePalette palette;

    public ProfileTheme(ThemePalette palette) {
        this.palette = palette;
    }

    public static ProfileTheme current() {
        return new ProfileTheme(ThemePalette.current());
    }

    // page
    public int getPageBackgroundColor(Context context) {
        return palette.background;
    }

    public int backgroundColor(Context context) {
        return palette.background;
    }

    public int statusBarColor(Activity activity) {
        return palette.background;
    }

    public int getLineColor(Context context) {
        return palette.divider;
    }

    public int getProfileSectionColor(Context context) {
        return palette.dark ? 0x66000000 : 0x22000000;
    }

    // tool bar and header
    public int toolbarIconColor(Context context) {
        return palette.icon;
    }

    public Drawable notificationDrawable(Context context) {
        return tinted(context, R.drawable.social_ic_notification, palette.icon);
    }

    public Drawable notificationBadgeDrawable(Context context) {
        Drawable bell = tinted(context, R.drawable.social_ic_notification, palette.icon);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(palette.error);
        int size = (int) (8 * context.getResources().getDisplayMetrics().density);
        dot.setSize(size, size);
        LayerDrawable layers = new LayerDrawable(new Drawable[]{bell, dot});
        layers.setLayerGravity(1, android.view.Gravity.TOP | android.view.Gravity.END);
        layers.setLayerSize(1, size, size);
        return layers;
    }

    public int primaryTextColor(Context context) {
        return palette.primaryText;
    }

    public int secondaryTextColor(Context context) {
        return palette.secondaryText;
    }

    public int headerDividerColor(Context context) {
        return palette.divider;
    }

    public Drawable guestBannerDrawable(Context context) {
        return tinted(context, R.drawable.social_ic_guest_banner, palette.accent);
    }

    public Drawable primaryButtonBackground(Context context) {
        // The guest row gives the label a fixed white; the night accent is too light for it.
        return palette.rounded(palette.dark ? ThemePalette.of(1).accent : palette.accent, dp(context, 8));
    }

    public int primaryButtonTextColor(Context context) {
        return palette.onAccent;
    }

    public Drawable secondaryButtonBackground(Context context) {
        return palette.outlined(palette.background, dp(context, 8));
    }

    public int secondaryButtonTextColor(Context context) {
        return palette.accent;
    }

    // rows
    public Drawable rowBackground(Context context) {
        return palette.selectable(palette.surface);
    }

    public int rowIconColor(Context context) {
        return palette.icon;
    }

    public int arrowColor(Context context) {
        return palette.disabled;
    }

    public int rowTitleColor(Context context) {
        return palette.primaryText;
    }

    public int rowValueColor(Context context) {
        return palette.secondaryText;
    }

    public Drawable dividerDrawable(Context context) {
        return palette.fill(palette.divider);
    }

    public int accentColor(Context context) {
        return palette.accent;
    }

    public int inactiveIconColor(Context context) {
        return palette.disabled;
    }

    public int progressRimColor(Context context) {
        return palette.divider;
    }

    // switches
    public int switchAccentColor(Context context) {
        return palette.accent;
    }

    public int switchThumbColor(Context context) {
        return palette.dark ? 0xFFBDBDBD : 0xFFFFFFFF;
    }

    public int switchTrackColor(Context context) {
        return palette.disabled;
    }

    public int switchDisabledColor(Context context) {
        return palette.divider;
    }

    // subscription button
    public Drawable activeButtonBackground(Context context) {
        return palette.outlined(palette.surface, dp(context, 16));
    }

    public int activeButtonTextColor(Context context) {
        return palette.accent;
    }

    public Drawable inactiveButtonBackground(Context context) {
        return palette.rounded(palette.accent, dp(context, 16));
    }

    public int inactiveButtonTextColor(Context context) {
        return palette.onAccent;
    }

    private static float dp(Context context, float value) {
        return value * context.getResources().getDisplayMetrics().density;
    }

    private static Drawable tinted(Context context, int res, int color) {
        Drawable drawable = ContextCompat.getDrawable(context, res);
        if (drawable == null) {
            return null;
        }
        drawable = drawable.mutate();
        drawable.setTint(color);
        return drawable;
    }
}
