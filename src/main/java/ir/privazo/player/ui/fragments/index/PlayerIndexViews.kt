/*
 * Converts dp to whole pixels, makes single-line TextViews that ellipsize at the end, and formats
 * millisecond durations as clock text.
 */
package ir.privazo.player.ui.fragments.index

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.widget.TextView
import unnamed.NumberFormatter

/** Sizes, text views and durations as the player's screens build them. */
object PlayerIndexViews {
    /**
     * Truncates toward zero: 10 dp at a density of 2.625 gives 26.25, which returns 26.
     */
    fun dp(context: Context, value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics).toInt()

    fun text(context: Context, sizeSp: Float, bold: Boolean = false): TextView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
        if (bold) setTypeface(typeface, Typeface.BOLD)
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.END
    }

    /** A duration in ms as h:mm:ss (or m:ss), in the app's digits. */
    fun formatDuration(millis: Long): String {
        // Negative input clamps to 0 and prints 0:00; 3,725,000 ms gives 3725 s, so h is 1, m is 2
        // and s is 5, printed 1:02:05.
        val totalSeconds = (millis / 1000).coerceAtLeast(0)
        val h = totalSeconds / 3600
        val m = (totalSeconds % 3600) / 60
        val s = totalSeconds % 60
        // Locale.US keeps the digits ASCII whatever the device locale, so NumberFormatter.format
        // always receives the same input.
        val text = if (h > 0) String.format(java.util.Locale.US, "%d:%02d:%02d", h, m, s)
        else String.format(java.util.Locale.US, "%d:%02d", m, s)
        return NumberFormatter.format(text)
    }
}
