package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** View helpers of the audio and check-in screens. */
public final class UiUtils {
    private UiUtils() {
    }

    public static int dpToPx(float dp, Context context) {
        return ViewUtils.dpToPx(dp, context);
    }

    public static int convertDpToPixel(float dp, Context context) {
        return ViewUtils.dpToPx(dp, context);
    }

    public static RequestManager imageLoader(Context context) {
        return Glide.with(context);
    }

    public static void showKeyboard(View view) {
        ViewUtils.showKeyboard(view);
    }

    /** The text in the given colour (the book details' author links). */
    public static SpannableString buildColoredSpan(Context context, int color, String text) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        span.setSpan(new ForegroundColorSpan(color), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /** A list title: the label, then the count at sizePx (the book details' "see all" headers). */
    public static SpannableStringBuilder buildTitleSpan(Context context, String label, String count, int sizePx) {
        SpannableStringBuilder builder = new SpannableStringBuilder(label).append(' ');
        int start = builder.length();
        builder.append(count);
        builder.setSpan(new AbsoluteSizeSpan(sizePx), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
