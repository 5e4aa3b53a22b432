/*
 * Static view helpers for the older screens, all in pixels: dp conversion and screen width come
 * from the context's display metrics, the keyboard is hidden through InputMethodManager, and image
 * loading returns Glide's RequestManager. manageTags builds on the width helper: it measures each
 * tag and wraps the tags into horizontal rows stacked in one vertical LinearLayout.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.List;

/** The older screens' view helpers: sizes, the keyboard, images, rows of tags. */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    public static int convertDpToPixel(float dp, Context context) {
        // applyDimension gives a float that is rounded to the nearest pixel; for example, 4 dp at
        // density 2.75 is 11.0, giving 11, and at density 1.5 is 6.0, giving 6.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static int getScreenWidthInPx(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // widthPixels follows the current orientation, so the result changes when the screen
        // rotates.
        return metrics.widthPixels;
    }

    /** The room that a cover's drop shadow takes below it. */
    public static int getShadowInPx(Context context) {
        return convertDpToPixel(4f, context);
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            // A null view is a no-op, so the Activity overload can pass getCurrentFocus() as it
            // is, even when nothing has focus.
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** The image loader of the screen (Glide). */
    public static RequestManager getPicassoInstance(Context context) {
        return Glide.with(context);
    }

    public static RequestManager getPicassoInstanceToLoadFromFile(Context context) {
        return Glide.with(context);
    }

    /**
     * The tag views laid out in rows that fit the screen's width (less twice internalPad),
     * tagPad between tags and between rows.
     */
    public static LinearLayout manageTags(Context context, List<View> tags, int internalPad, int tagPad) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Example: a 1080 px screen with internalPad 32 leaves 1016 px for each row.
        int maxWidth = getScreenWidthInPx(context) - 2 * internalPad;
        LinearLayout row = null;
        int rowWidth = 0;
        for (View tag : tags) {
            // A view can have only one parent, and addView throws IllegalStateException otherwise,
            // so tags laid out by an earlier call are detached first.
            if (tag.getParent() instanceof ViewGroup) {
                ((ViewGroup) tag.getParent()).removeView(tag);
            }
            tag.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // The width counts tagPad because each tag gets tagPad as its end margin.
            int width = tag.getMeasuredWidth() + tagPad;
            // A new row starts for the first tag, or when the tag would overflow. With 300 px
            // tags, tagPad 16 and maxWidth 1016, the running widths are 316, 632 and 948; the
            // fourth tag would reach 1264, so it starts a row, giving three tags per row. A tag
            // wider than maxWidth still gets a row of its own.
            if (row == null || rowWidth + width > maxWidth) {
                row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The bottom margin makes the gap between rows, and it also sits below the last
                // row.
                rowParams.bottomMargin = tagPad;
                column.addView(row, rowParams);
                rowWidth = 0;
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMarginEnd(tagPad);
            row.addView(tag, params);
            rowWidth += width;
        }
        // An empty tag list returns an empty column.
        return column;
    }

    /** Hides the keyboard of the activity's focused view. */
    public static void hideKeyboard(Activity activity) {
        // A null activity is ignored, and an activity with no focused view passes null, which the
        // View overload also ignores.
        if (activity != null) {
            hideKeyboard(activity.getCurrentFocus());
        }
    }
}
