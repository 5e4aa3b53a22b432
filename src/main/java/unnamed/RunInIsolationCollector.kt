/*
 * Runs a y0 block, cast to suspend () -> Unit, through d.runInIsolation with 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.paging.c1
import androidx.paging.y0

internal suspend fun c1.collectRunInIsolation() {
    d.runInIsolation(1, y0(this, null) as suspend () -> Unit)
}
