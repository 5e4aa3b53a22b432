/*
 * Runs the stored suspend block with the stored drag scope.
 */
package unnamed

import androidx.compose.foundation.gestures.DragScope

class SwipeDragHandler(
    private val block: suspend (DragScope) -> Unit,
    private val dragScope: DragScope,
) {
    suspend fun run() {
        block(dragScope)
    }
}
