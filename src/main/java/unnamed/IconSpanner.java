package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * View helpers of the library screens: dp to pixels, showing and hiding the soft keyboard, and a
 * text with an icon in front of it.
 */
public final class IconSpanner {
    private IconSpanner() {
    }

    public static int dpToPx(float dp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * Focuses the view and asks for the keyboard. A null view does nothing.
     */
    public static void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view.findFocus() != null ? view.findFocus() : view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The icon, sized to the text, followed by a space and the text. A null icon gives the text
     * alone.
     */
    public static CharSequence withIcon(Context context, CharSequence text, Drawable icon) {
        if (icon == null) {
            return text;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder("  ");
        builder.append(text);
        int size = dpToPx(16f, context);
        icon.setBounds(0, 0, size, size);
        builder.setSpan(new ImageSpan(icon, ImageSpan.ALIGN_BOTTOM), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
