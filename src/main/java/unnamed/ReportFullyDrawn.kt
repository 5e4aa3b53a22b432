/*
 * Runs a suspending block while a reporter is registered on a FullyDrawnReporter, so the fully
 * drawn report waits until the block ends.
 */
package unnamed

import androidx.activity.FullyDrawnReporter

suspend fun FullyDrawnReporter.reportFullyDrawn(block: suspend () -> Unit) {
    this.addReporter()
    // If the report has already been made, this returns without running the block.
    if (this.isFullyDrawnReported) {
        return
    }

    try {
        // The reporter is removed whether the block finishes or throws, and any exception is
        // rethrown.
        block()
    } catch (th: Throwable) {
        this.removeReporter()
        throw th
    }
    this.removeReporter()
}
