package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

public class NightTheme implements ReaderConfig {
    public final int[] palette = {
            Color.argb(255, 89, 61, 71),
            Color.argb(255, 76, 62, 89),
            Color.argb(255, 60, 75, 89),
            Color.argb(255, 67, 83, 40),
            Color.argb(255, 89, 82, 37),
    };

    @Override
    public int getThemeResId() {
        return 2132017840;
    }

    @Override
    public final int getPrimaryColor(Context c) {
        return ContextCompat.getColor(c, 2131100240);
    }

    @Override
    public int getTextPrimaryColor(Context c) {
        return ContextCompat.getColor(c, 2131100275);
    }

    @Override
    public int getIconTint(Context c) {
        return ContextCompat.getColor(c, 2131100275);
    }

    @Override
    public final int getHighlightColor() {
        return Color.argb(255, 17, 85, 69);
    }

    @Override
    public final int getLinkColor() {
        return Color.argb(255, 0, 17, 240);
    }

    @Override
    public final int getSelectionColor() {
        return Color.BLUE;
    }

    @Override
    public int getDisabledColor() {
        return Color.rgb(110, 110, 110);
    }

    @Override
    public int getTextSecondaryColor(Context c) {
        return ContextCompat.getColor(c, 2131100230);
    }

    @Override
    public int getSubtitleColor(Context c) {
        return ContextCompat.getColor(c, 2131100230);
    }

    @Override
    public final int getDividerColor(Context c) {
        return ContextCompat.getColor(c, 2131100268);
    }

    @Override
    public int getBackgroundColor(Context c) {
        return Color.rgb(18, 18, 18);
    }

    @Override
    public int getSurfaceColor(Context c) {
        return ContextCompat.getColor(c, 2131100255);
    }

    @Override
    public int getBorderColor(Context c) {
        return ContextCompat.getColor(c, 2131100260);
    }

    @Override
    public int getHintColor(Context c) {
        return ContextCompat.getColor(c, 2131100243);
    }

    @Override
    public int getShadowColor() {
        return Color.rgb(0, 0, 0);
    }

    @Override
    public float getCornerRadius(Context c) {
        return c.getResources().getDimension(2131166243);
    }

    @Override
    public final int getRippleColor(Context c) {
        return ContextCompat.getColor(c, 2131100263);
    }

    @Override
    public Drawable getCardDrawable(Context context) {
        return ContextCompat.getDrawable(context, 2131231084);
    }

    @Override
    public int getTitleColor(Context context) {
        return ContextCompat.getColor(context, 2131100182);
    }

    @Override
    public final int getOverlayColor(Context context) {
        return ContextCompat.getColor(context, 2131100266);
    }

    @Override
    public final int getProgressColor(FragmentActivity c) {
        return ContextCompat.getColor(c, 2131100513);
    }

    @Override
    public final int getToolbarColor(Context context) {
        return ContextCompat.getColor(context, 2131100450);
    }

    @Override
    public int getTabColor(FragmentActivity c) {
        return ContextCompat.getColor(c, 2131100292);
    }

    @Override
    public int getSecondaryTabColor(FragmentActivity c) {
        return ContextCompat.getColor(c, 2131099683);
    }

    @Override
    public final int getDialogColor(FragmentActivity c) {
        return ContextCompat.getColor(c, 2131100513);
    }

    @Override
    public final Drawable getFabDrawable(Context context) {
        return ContextCompat.getDrawable(context, 2131231050);
    }

    @Override
    public final Drawable getErrorDrawable(Context c) {
        return ContextCompat.getDrawable(c, 2131231053);
    }

    @Override
    public final Drawable getEmptyStateDrawable(Context c) {
        return ContextCompat.getDrawable(c, 2131231382);
    }

    @Override
    public final Drawable getCheckDrawable(Context c) {
        return ContextCompat.getDrawable(c, 2131231059);
    }

    @Override
    public Drawable getCoverDrawable(Activity activity) {
        return ContextCompat.getDrawable(activity, 2131231403);
    }

    @Override
    public final int getAccentColor(Context c) {
        return getSurfaceColor(c);
    }

    @Override
    public int[] getPalette() {
        return palette;
    }

    @Override
    public Drawable getBackIconDrawable(Context context) {
        return ContextCompat.getDrawable(context, 2131231569);
    }

    @Override
    public final Drawable getMenuIconDrawable(Context context) {
        return ContextCompat.getDrawable(context, 2131231057);
    }

    @Override
    public Drawable getCloseDrawable(Context context) {
        return ContextCompat.getDrawable(context, 2131231151);
    }

    @Override
    public Drawable getProfileDrawable(Context context) {
        return ContextCompat.getDrawable(context, 2131231062);
    }

    @Override
    public String getName() {
        return "Night";
    }

    @Override
    public int getDefaultIconResId() {
        return 2131230966;
    }

    @Override
    public int getSplashResId() {
        return 2131231393;
    }

    @Override
    public int getLogoResId() {
        return 2131231248;
    }

    @Override
    public int getPlaceholderResId() {
        return 2131231378;
    }

    @Override
    public int getStatusBarColor() {
        return Color.rgb(0, 0, 0);
    }

    @Override
    public int getNavBarColor() {
        return Color.rgb(18, 82, 81);
    }

    @Override
    public int getEmptyViewResId() {
        return 2131230969;
    }
}
