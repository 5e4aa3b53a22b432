package unnamed

import android.os.Handler
import android.os.Looper

/**
 * The player's progress timer (PlayerStateController.progressTimer): runs one task on the main
 * thread every period until cancelled. A new schedule replaces the running task.
 */
class DelayedTaskScheduler {
    private val handler = Handler(Looper.getMainLooper())
    private var task: Runnable? = null

    fun schedule(periodMs: Long, block: () -> Unit) {
        cancel()
        val runnable = object : Runnable {
            override fun run() {
                block()
                // Only the current task repeats; a cancel in between leaves task != this.
                if (task === this) handler.postDelayed(this, periodMs)
            }
        }
        task = runnable
        handler.postDelayed(runnable, periodMs)
    }

    fun cancel() {
        task?.let { handler.removeCallbacks(it) }
        task = null
    }

    fun stop() = cancel()
}
