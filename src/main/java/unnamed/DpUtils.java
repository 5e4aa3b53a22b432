package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** Sizes, colour tests and small text and image helpers of the older store's holders. */
public final class DpUtils {

    private DpUtils() {
    }

    public static int dpToPx(float dp, Context context) {
        return ViewUtils.dpToPx(dp, context);
    }

    /** A light colour by its weighted luma (DeviceUtils.isDarkColor's test). */
    public static boolean isLight(int color) {
        return !DeviceUtils.isDarkColor(color);
    }

    public static boolean isDark(int color) {
        return DeviceUtils.isDarkColor(color);
    }

    /** The colour with red, green and blue scaled by factor (above 1 lightens), each capped at 255. */
    public static int shadeColor(float factor, int color) {
        return Color.argb(Color.alpha(color),
                Math.min(255, (int) (Color.red(color) * factor)),
                Math.min(255, (int) (Color.green(color) * factor)),
                Math.min(255, (int) (Color.blue(color) * factor)));
    }

    /** The text after the icon (IconSpanner.withIcon). */
    public static SpannableString getTextWithIcon(Context context, String text, Drawable icon) {
        return new SpannableString(IconSpanner.withIcon(context, text, icon));
    }

    public static RequestManager requestManager(Activity activity) {
        return Glide.with(activity);
    }
}
