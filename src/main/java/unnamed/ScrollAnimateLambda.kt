/*
 * Animates a ScrollState by one of two preset distances, where a true reverseScrolling flag
 * selects forwardDistance; the call suspends until animateScrollBy finishes.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy

internal class ScrollAnimateLambda(
    private val reverseScrolling: Boolean,
    private val scrollState: ScrollState,
    private val forwardDistance: Float,
    private val backwardDistance: Float
) {
    suspend operator fun invoke() {
        if (reverseScrolling)
            scrollState.animateScrollBy(forwardDistance)
        else
            scrollState.animateScrollBy(backwardDistance)
    }
}
