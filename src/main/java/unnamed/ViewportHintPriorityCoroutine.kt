/*
 * Picks between two values by kind. Kind 0 returns whichever paging viewport hint takes priority
 * for the LoadType held in state. Other kinds call the suspend function held in state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.paging.GenerationalViewportHint
import androidx.paging.LoadType
import androidx.paging.shouldPrioritizeOver

class ViewportHintPriorityCoroutine(
    private val kind: Int,
    private val state: Any,
) {

    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                val c = first as GenerationalViewportHint
                val d = second as GenerationalViewportHint
                // The first hint is kept unless the second must take priority over it.
                if (d.shouldPrioritizeOver(c, state as LoadType)) d else c
            }
            else -> {
                val fs = state as suspend (Any?, Any?) -> Any?
                fs(first, second)
            }
        }
    }
}
