package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Sizes of the square quote cards: a card in a list spans the screen width less the page padding
 * on both sides; a compact card (a card in a horizontal row) takes four fifths of that.
 */
public final class QuoteSizeHelper {
    public final AppCompatActivity activity;

    public QuoteSizeHelper(AppCompatActivity activity) {
        this.activity = activity;
    }

    /** A helper for the activity of context, or null when context is no AppCompatActivity. */
    public static QuoteSizeHelper get(Context context) {
        return context instanceof AppCompatActivity ? new QuoteSizeHelper((AppCompatActivity) context) : null;
    }

    public int getCoverSize(Context context, boolean compact) {
        Context c = context instanceof Activity ? context : activity;
        int width = c.getResources().getDisplayMetrics().widthPixels
                - 2 * c.getResources().getDimensionPixelSize(2131166655);
        return compact ? width * 4 / 5 : width;
    }
}
