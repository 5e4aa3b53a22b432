/*
 * Decides when a timed hint may run over the library list. canShowTooltip gates on lifecycle,
 * window focus, open dialogs, touch, scrolling, the download overlay and a shared lock.
 * maybeShowTooltip then loads whether the list has items in a lifecycle coroutine, caching the
 * answer and calling itself again once it arrives. When items exist, it starts a five-second
 * countdown on the main-thread handler. hideRunnable ticks that countdown down and dismisses
 * pendingTooltip at zero. The presenter registers itself as the view's interaction listener when
 * constructed.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.getkeepsafe.taptargetview.TapTargetView
import ir.privazo.library.fragment.library.LibraryFragment
import ir.privazo.repository.model.shareprefs.Prefs
import kotlin.math.ceil
import kotlin.math.hypot
import kotlinx.coroutines.launch

class LibraryListPresenter(
    private val fragment: LibraryFragment,
    private val prefs: Prefs,
    val listView: LibraryView,
    private val bottomSheetHost: () -> Int,
) : InteractionListener {
    private val activity = fragment.requireActivity() as AppCompatActivity
    private val lifecycle = fragment.viewLifecycleOwner.lifecycle
    val handler = Handler(Looper.getMainLooper())
    /**
     * Blocks the tooltip while true; it starts true, so the first check never shows it.
     */
    private var skipFirstCheck = true
    /**
     * Null until the coroutine stores listView.hasItems; later calls reuse the stored answer
     * instead of loading again.
     */
    private var pendingVisibility: Boolean? = null
    /**
     * Keeps a second load from being launched while one is still running.
     */
    private var loadingInFlight = false
    /**
     * The coroutine compares this with the value it captured at launch; on a mismatch it drops the
     * result and retries the whole check.
     */
    private var loadRequestId = 0
    /**
     * While true, maybeShowTooltip returns at once, so a countdown is never started twice.
     */
    private var countdownActive = false
    private var countdownSeconds = 0
    private var suppressed = false
    private var pendingTooltip: TapTargetView? = null

    // Counts down once per second and hides the tooltip when the countdown ends
    val hideRunnable: Runnable = object : Runnable {
        override fun run() {
            // Starting from 5 with a 1000 ms post, the runs leave 4, 3, 2, 1 and repost; the fifth
            // run reaches 0 and hides, about five seconds after the start.
            countdownSeconds--
            if (countdownSeconds > 0) {
                handler.postDelayed(this, 1000L)
            } else {
                // Clearing countdownActive lets a later maybeShowTooltip start a new countdown.
                cancelCountdown()
                dismissTooltip()
            }
        }
    }
    val retryRunnable = Runnable { maybeShowTooltip() }
    private val dismissRunnable = Runnable { dismissTooltip() }
    private var visibilityChecked = false
    private var visibilityPending = false

    init {
        listView.setInteractionListener(this)
    }

    private fun canShowTooltip(): Boolean {
        // Checked before skipFirstCheck, so the one skipped check is only used up while the
        // fragment is resumed.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return false
        if (skipFirstCheck) {
            skipFirstCheck = false
            return false
        }
        if (!listView.isShown || !listView.hasWindowFocus()) return false
        if (hasVisibleDialog(activity.supportFragmentManager)) return false
        if (hasVisibleDialog(fragment.childFragmentManager)) return false
        if (listView.touchActive) return false
        if (listView.recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) return false
        if (DownloadProgressOverlay.book != null) return false
        val lastShowTime = DownloadProgressOverlay.lastShowTime
        // Zero means the overlay has no recorded show time; for example, shown at 10000 ms and
        // checked at 12500 ms gives 2500, which is under 3000 and blocks.
        if (lastShowTime != 0L && SystemClock.elapsedRealtime() - lastShowTime < 3000) return false
        if (ActionLock.isLocked.get()) return false
        return true
    }

    fun maybeShowTooltip() {
        if (suppressed) return
        if (countdownActive) return
        if (!canShowTooltip()) return
        val visible = pendingVisibility
        if (visible == null) {
            if (!loadingInFlight) {
                loadingInFlight = true
                val requestId = loadRequestId
                lifecycle.coroutineScope.launch {
                    // The loaded result belongs to an older request, so clear the flag and
                    // evaluate again from scratch.
                    if (loadRequestId != requestId) {
                        loadingInFlight = false
                        maybeShowTooltip()
                        return@launch
                    }
                    pendingVisibility = listView.hasItems
                    loadingInFlight = false
                    visibilityChecked = true
                    // Re-entering re-runs every gate in canShowTooltip, then continues past the
                    // null branch using the stored answer.
                    maybeShowTooltip()
                }
            }
            return
        }
        // With no items, no countdown starts, and later calls stop here too because the false
        // answer stays cached.
        if (!visible) return
        countdownSeconds = 5
        countdownActive = true
        handler.postDelayed(hideRunnable, 1000)
    }

    fun cancelCountdown() {
        countdownActive = false
        handler.removeCallbacks(hideRunnable)
    }

    fun dismissTooltip() {
        pendingTooltip?.dismiss(false)
        pendingTooltip = null
    }

    companion object {
        /**
         * A dialog counts as visible when it is added and not in the middle of removal.
         */
        private fun hasVisibleDialog(fragmentManager: FragmentManager): Boolean {
            for (fragment in fragmentManager.fragments) {
                if (fragment is DialogFragment && fragment.isAdded && !fragment.isRemoving) {
                    return true
                }
            }
            return false
        }

        /**
         * Example: a 100x60 px view at density 2 has half sizes 50 and 30, a radius of about 58.31
         * px and 29.15 dp, which rounds up to 30 and becomes 38 with padding.
         */
        private fun calculateOffsetDp(target: View): Int {
            val density = target.resources.displayMetrics.density
            val width = target.width / 2.0f
            val height = target.height / 2.0f
            val radiusPx = hypot(width, height)
            return (ceil(radiusPx / density).toInt()) + OFFSET_PADDING_DP
        }

        private const val OFFSET_PADDING_DP = 8
    }
}
