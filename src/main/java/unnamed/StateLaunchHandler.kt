/*
 * Runs collectSnapshotState for the owner in StateContext, only when the owner's count is
 * positive.
 */
package unnamed

import kotlinx.coroutines.withContext

class StateLaunchHandler(private val owner: MarqueeSpacingArgs) {
    suspend fun run() {
        if (owner.count > 0) {
            withContext(StateContext) {
                collectSnapshotState(owner)
            }
        }
    }
}
