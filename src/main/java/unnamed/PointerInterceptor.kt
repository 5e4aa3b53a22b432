/*
 * Lets pointer events outside a child's bounds reach this scope, then runs block inside
 * awaitPointerEventScope by way of PointerEventBlock.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

class PointerInterceptor(val block: AwaitPointerEventScope.() -> Unit) {

    suspend fun PointerInputScope.interceptEvents() {
        interceptOutOfBoundsChildEvents = true
        awaitPointerEventScope(PointerEventBlock(block))
    }
}
