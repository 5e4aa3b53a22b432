package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.View;

/** Size conversions, the keyboard, and a text with an icon for the login dialogs. */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dpToPx(float dp, Context context) {
        return ViewUtils.dpToPx(dp, context);
    }

    /** A text size given in sp, in pixels. */
    public static float toScaledSize(float sp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static void hideKeyboard(View view) {
        ViewUtils.hideKeyboard(view);
    }

    public static void showKeyboard(View view) {
        ViewUtils.showKeyboard(view);
    }

    /** The text with the icon in front of it (sized to the text's line). */
    public static SpannableString textWithIcon(Context context, String text, Drawable icon) {
        SpannableString spannable = new SpannableString("  " + text);
        if (icon != null) {
            int size = dpToPx(16f, context);
            icon.setBounds(0, 0, size, size);
            spannable.setSpan(new ImageSpan(icon, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public static SpannableString buildIconText(Context context, String text, Drawable icon) {
        return textWithIcon(context, text, icon);
    }
}
