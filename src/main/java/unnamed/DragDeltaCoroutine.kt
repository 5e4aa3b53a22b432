/*
 * Feeds drag events into dragScope until a stop or cancel event arrives. It first handles the
 * event already held in deltaSource, then suspends on the node's channel for the next one. Events
 * that are not deltas are skipped, and each delta is projected onto the node's orientation.
 */
package unnamed

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableNode
import androidx.compose.foundation.gestures.toFloat
import kotlin.jvm.internal.Ref

suspend fun dragDeltas(
    deltaSource: Ref.ObjectRef<Any?>,
    dragScope: DragScope,
    draggableNode: DraggableNode
) {
    while (true) {
        val value2 = deltaSource.element
        if (value2 is DragEvent.DragStopped || value2 is DragEvent.DragCancelled) {
            break
        }
        val value = value2 as? DragEvent.DragDelta
        if (value != null) {
            dragScope.dragBy(
                value.delta.toFloat(draggableNode.orientation)
            )
        }
        // Storing into the shared ref leaves the stop or cancel event in deltaSource when the loop
        // breaks.
        deltaSource.element = draggableNode.channel.receive()
    }
}
