/*
 * Handles mouse-wheel scrolling inside a pointer-input block. It waits for each scroll event and
 * converts it to a scroll distance using the state's wheel configuration and the component's size.
 * It then feeds that distance straight into the scrollable state. The loop never exits on its own,
 * so it ends only when the enclosing coroutine is cancelled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.gestures.awaitScrollEvent
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.util.fastAll
import androidx.compose.ui.util.fastForEach

class MouseWheelScrollHandler(val wheelState: MouseWheelState) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend operator fun invoke(pointerScope: AwaitPointerEventScope): Nothing {
        while (true) {
            val event: PointerEvent = pointerScope.awaitScrollEvent()

            with(event) {
                // An event is skipped entirely if any of its changes was already consumed by
                // another handler.
                if (this.changes.fastAll { !it.isConsumed }) {
                    val scrollAmount = with(wheelState.mouseWheelScrollConfig) {
                        pointerScope.calculateMouseWheelScroll(
                            event,
                            pointerScope.size
                        )
                    }
                    with(wheelState.scrollingLogic.value) {
                        val delta = scrollAmount.toFloat().reverseIfNeeded()
                        // Changes are consumed only when the state actually moved. A zero result
                        // leaves the event unconsumed for other handlers.
                        if (scrollableState.dispatchRawDelta(delta) != 0f) {
                            changes.fastForEach {
                                it.consume()
                            }
                        }
                    }
                }
            }
        }
    }
}
