package unnamed

import androidx.paging.c1
import androidx.paging.y0

/**
 * Runs a y0 built from the holder through runInIsolation on holder.d, passing 1.
 */
internal suspend fun RunInIsolationSuspend(holder: c1) {
    holder.d.runInIsolation(1, y0(holder, null))
}
