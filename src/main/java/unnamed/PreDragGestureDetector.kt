/*
 * A suspend lambda that runs pre-drag gesture detection in the given pointer input scope and
 * reports to the text drag observer. It suspends while detection runs and ignores its scope
 * argument.
 */
package unnamed

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.detectPreDragGesturesWithObserver
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

class PreDragGestureDetector(
    private val pointerInputScope: PointerInputScope,
    private val observer: TextDragObserver,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        pointerInputScope.detectPreDragGesturesWithObserver(observer)
    }
}
