package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

/** Text helpers of the search views. */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    /**
     * The message followed by a space and the icon (drawn at the text's line height), as one
     * spannable; the icon is its last character.
     */
    public static SpannableString buildIconSpannable(Context context, String message, Drawable icon) {
        SpannableString text = new SpannableString(message + " \u00a0");
        if (icon != null) {
            int size = (int) (16 * context.getResources().getDisplayMetrics().density);
            icon.setBounds(0, 0, size, size);
            text.setSpan(new ImageSpan(icon, ImageSpan.ALIGN_BASELINE), text.length() - 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
