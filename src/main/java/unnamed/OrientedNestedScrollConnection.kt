/*
 * A nested-scroll connection that, after the children have scrolled, consumes all leftover fling
 * velocity and fling scroll along its one axis and zeroes the other axis.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class OrientedNestedScrollConnection(
    private val orientation: Orientation,
) : NestedScrollConnection {

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        if (orientation == Orientation.Vertical) {
            return available.copy(0f, available.y)
        }
        return available.copy(available.x, 0.0f)
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        // Only fling leftovers are consumed; other scroll sources get Offset.Zero, so their
        // leftover passes on to parents.
        if (source == NestedScrollSource.Fling) {
            if (orientation == Orientation.Vertical) {
                return available.copy(0f, available.y)
            }
            return available.copy(available.x, 0.0f)
        }
        return Offset.Zero
    }
}
