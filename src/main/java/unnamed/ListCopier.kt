/*
 * Forwards MiniPlayerView's sizing and colouring calls to ViewUtils.
 */
package unnamed

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

/** The view helpers MiniPlayerView calls (ViewUtils does the work). */
object ListCopier {
    /**
     * The Int dp is widened to Float, which ViewUtils takes.
     */
    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int = ViewUtils.dpToPx(dp.toFloat(), context)

    /**
     * The views are passed on as spread varargs, null entries included.
     */
    @JvmStatic
    fun setTextColor(color: Int, vararg views: TextView?) = ViewUtils.setTextColors(color, *views)

    @JvmStatic
    fun setImageTint(color: Int, vararg views: ImageView?) = ViewUtils.setImageColors(color, *views)
}
