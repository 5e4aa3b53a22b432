/*
 * Maps each value of a paging event through a suspending transform, giving an event of the new
 * type.
 */
package unnamed

import androidx.paging.PageEvent

suspend inline fun <T : Any, R : Any> PageEvent<T>.mapEvent(crossinline transform: suspend (value: T) -> R): PageEvent<R> {
	return this.map { transform(it) }
}
