/*
 * Runs long-press-then-drag gesture detection on a pointer input scope and reports to the stored
 * TextDragObserver. The suppression allows the call to Compose's internal detector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.detectDragGesturesAfterLongPressWithObserver
import androidx.compose.ui.input.pointer.PointerInputScope

internal class LongPressDragSuspendLambda(
    val observer: TextDragObserver,
) {

    suspend fun invoke(pointerInputScope: PointerInputScope) {
        pointerInputScope.detectDragGesturesAfterLongPressWithObserver(observer)
    }
}
