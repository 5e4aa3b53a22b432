package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.material3.SnapFlingBehavior

internal suspend fun SnapFlingSuspend(
    snapFlingBehavior: SnapFlingBehavior,
    scrollScope: ScrollScope,
    v: Float
): SnapAnimationResult {
    // Slow flings snap to the nearest item, faster ones run the long snap
    if (Math.abs(v) <= Math.abs(snapFlingBehavior.velocityThreshold)) {
        // A velocity exactly at the threshold still takes the short snap. The signs of both values
        // are ignored.
        return snapFlingBehavior.shortSnap(scrollScope, v)
    }
    return snapFlingBehavior.longSnap(scrollScope, v)
}
