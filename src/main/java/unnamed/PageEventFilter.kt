/*
 * Coroutine body that wraps filterPredicate in a FilterPredicateLambda and returns one page event
 * filtered by it.
 */
package unnamed

import androidx.paging.PageEvent

class PageEventFilter(
    val event: PageEvent<*>,
    val filterPredicate: Function1<*, *>
) : suspend (CoroutineScopeX) -> Any? {

    override suspend fun invoke(coroutineScope: CoroutineScopeX): Any? {
        val predicate = FilterPredicateLambda(filterPredicate, null)
        return event.filter(predicate)
    }
}
