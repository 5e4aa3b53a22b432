/*
 * A suspend lambda that returns the stored paging event mapped through a PageEventTransformer
 * built from mapper; the scope argument is unused.
 */
package unnamed

import androidx.paging.PageEvent
import kotlinx.coroutines.CoroutineScope

class PageEventMapper(
    private val event: PageEvent<Any>,
    private val mapper: (Any) -> Any,
) : suspend (CoroutineScope) -> PageEvent<Any> {

    override suspend fun invoke(scope: CoroutineScope): PageEvent<Any> {
        return event.map(PageEventTransformer(mapper))
    }
}
