package unnamed

import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.viewinterop.AndroidViewHolder

/** Dispatches a pre-fling with [velocity] through the holder's nested scroll dispatcher. */
class NestedFlingDispatcher(
    private val holder: AndroidViewHolder,
    private val velocity: Velocity,
) {
    suspend fun invoke(scope: g61) {
        with(scope) {
            // Only the pre-fling phase runs; the velocity it returns is not used.
            holder.dispatcher.dispatchPreFling(velocity)
        }
    }
}
