/*
 * Stops an item's placement animation by snapping its delta to zero, then clearing both the stored
 * delta and the in-progress flag.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemModifierNode
import androidx.compose.ui.unit.IntOffset

internal suspend fun placementAnimationLoop(node: LazyLayoutAnimateItemModifierNode) {
    node.placementDeltaAnimation.snapTo(IntOffset.Zero)
    node.placementDelta = IntOffset.Zero
    node.animationInProgress = false
}
