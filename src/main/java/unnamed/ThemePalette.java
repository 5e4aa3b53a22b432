package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;

/**
 * The colours of one app theme, by theme id: 1 light (the default), 2 night, 3 sepia. The named
 * getters of the theme types (ThemeGetters) pick one of these roles, so switching the theme
 * repaints every screen that asks again. Unknown ids fall back to the light palette.
 */
public final class ThemePalette {
    public final int id;
    public final int background;
    public final int surface;
    public final int primaryText;
    public final int secondaryText;
    public final int accent;
    public final int onAccent;
    public final int divider;
    public final int icon;
    public final int disabled;
    public final int shimmer;
    public final int overlay;
    public final int error;
    public final int success;
    public final boolean dark;

    private static final ThemePalette LIGHT = new ThemePalette(1, false,
            0xFFFFFFFF, 0xFFF4F5F7, 0xFF212121, 0xFF6B6F76, 0xFF1E88E5, 0xFFFFFFFF,
            0xFFE0E0E0, 0xFF4A4D52, 0xFFBDBDBD, 0xFFEDEEF0, 0x99000000, 0xFFD32F2F, 0xFF388E3C);
    private static final ThemePalette NIGHT = new ThemePalette(2, true,
            0xFF121417, 0xFF1E2126, 0xFFF1F1F1, 0xFFA6AAB1, 0xFF64B5F6, 0xFF0D1B2A,
            0xFF33373D, 0xFFD0D3D8, 0xFF5C6066, 0xFF2A2E34, 0xB3000000, 0xFFEF9A9A, 0xFFA5D6A7);
    private static final ThemePalette SEPIA = new ThemePalette(3, false,
            0xFFF5ECD7, 0xFFEADFC4, 0xFF3E2F1C, 0xFF7A6448, 0xFFB0641E, 0xFFFFFFFF,
            0xFFD8C9A8, 0xFF5B4630, 0xFFB9A988, 0xFFE3D6B8, 0x99000000, 0xFFB3261E, 0xFF2E7D32);

    private ThemePalette(int id, boolean dark, int background, int surface, int primaryText, int secondaryText,
                         int accent, int onAccent, int divider, int icon, int disabled, int shimmer, int overlay,
                         int error, int success) {
        this.id = id;
        this.dark = dark;
        this.background = background;
        this.surface = surface;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.accent = accent;
        this.onAccent = onAccent;
        this.divider = divider;
        this.icon = icon;
        this.disabled = disabled;
        this.shimmer = shimmer;
        this.overlay = overlay;
        this.error = error;
        this.success = success;
    }

    public static ThemePalette of(int themeId) {
        switch (themeId) {
            case 2:
                return NIGHT;
            case 3:
                return SEPIA;
            default:
                return LIGHT;
        }
    }

    /** The palette of the theme now in use. */
    public static ThemePalette current() {
        return of(ThemeManager.getCurrentThemeId());
    }

    public Drawable fill(int color) {
        return new ColorDrawable(color);
    }

    /** A rounded rectangle of the colour, radius in pixels. */
    public Drawable rounded(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /** A rounded rectangle outlined in the divider colour. */
    public Drawable outlined(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        drawable.setStroke(2, divider);
        return drawable;
    }

    /** A pressed-state ripple over the given colour. */
    public Drawable selectable(int color) {
        int ripple = dark ? 0x33FFFFFF : 0x22000000;
        return new RippleDrawable(ColorStateList.valueOf(ripple), new ColorDrawable(color), new ColorDrawable(Color.WHITE));
    }

    /** Enabled, disabled, checked and selected states: the colour, disabled, accent, accent. */
    public ColorStateList states(int color) {
        return new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_enabled},
                        new int[]{android.R.attr.state_checked},
                        new int[]{android.R.attr.state_selected},
                        new int[]{android.R.attr.state_focused},
                        new int[]{}},
                new int[]{disabled, accent, accent, accent, color});
    }
}
