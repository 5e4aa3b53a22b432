package unnamed

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity

/**
 * Listener of the book-details pager (HorizontalBookDetailsFragment adds it to the pager's
 * adapter while resumed). When the list of the current card scrolls past its top the card fills
 * the screen ("full mode") and the status bar changes from the pager's background colour to the
 * card's colour; scrolling back changes it back. A running colour change is cancelled before a new
 * one starts, so two animators never write the colour at once.
 */
class BookDetailsViewPagerListener(val activity: Activity) {
    var animator: ValueAnimator? = null

    fun onFullModeChanged(fullMode: Boolean) {
        val theme = ThemeManager.getCurrentTheme()
        val normalColor = theme.pagerBackgroundColor(activity)
        val fullColor = theme.getCardBackgroundColor(activity)
        if (fullMode) {
            animateColor(normalColor, fullColor)
        } else {
            animateColor(fullColor, normalColor)
        }
    }

    fun animateColor(startColor: Int, endColor: Int) {
        animator?.let { if (it.isRunning) it.cancel() }
        // ArgbEvaluator blends each channel separately; interpolating the raw int would pass
        // through unrelated colours.
        animator = ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor).apply {
            addUpdateListener { ThemeUtils.setStatusBarColor(activity.window, it.animatedValue as Int) }
            start()
        }
    }
}
