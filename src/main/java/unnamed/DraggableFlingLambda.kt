/*
 * Reduces a two-axis fling velocity to one float along the given orientation and hands it, with
 * the scope, to the onFling callback.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.toFloat
import androidx.compose.ui.unit.Velocity

import kotlinx.coroutines.CoroutineScope

suspend fun draggableFling(
    scope: CoroutineScope,
    preFlingVelocity: Velocity,
    onFling: suspend (CoroutineScope, Float) -> Unit,
    orientation:Orientation
){
    // For example, Velocity(120f, -300f) with Orientation.Vertical gives -300f, and with
    // Orientation.Horizontal gives 120f.
    val velocity = preFlingVelocity.toFloat(orientation)
    onFling(scope,velocity)
}
