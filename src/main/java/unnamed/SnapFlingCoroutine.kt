/*
 * Picks a short or long snap for a fling by comparing its speed with the behavior's threshold.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior
import kotlin.math.abs

class SnapFlingCoroutine(
    private val behavior: SnapFlingBehavior,
    private val scope: ScrollScope,
    private val velocity: Float,
    private val block: (Any?) -> Unit,
) {
    suspend fun run() =
        if (abs(velocity) <= abs(behavior.velocityThreshold)) {
            behavior.shortSnap(scope, velocity, block)
        } else {
            behavior.longSnap(scope, velocity, block)
        }
}
