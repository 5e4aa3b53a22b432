@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.paging.PageEvent
import kotlinx.coroutines.CoroutineScope

/** Coroutine block that flat-maps the items of this event with [transform]. */
internal fun <T : Any, R : Any> PageEvent<T>.flatMapBlock(
    transform: (T) -> Iterable<R>
): suspend CoroutineScope.() -> PageEvent<R> = {
    this@flatMapBlock.flatMap { transform(it) }
}
