package unnamed

import android.widget.ProgressBar

/** Progress bar helpers of the player views. */
object ProgressBarUtils {
    /** Moves the bar to the value with the platform's animation (API 24+). */
    @JvmStatic
    fun setProgressAnimated(bar: ProgressBar, value: Int) {
        bar.setProgress(value, true)
    }
}
