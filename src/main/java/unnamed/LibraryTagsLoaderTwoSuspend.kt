/*
 * Returns the sorted, distinct publisher titles of the owned, visible books by passing the
 * publisher tag type to the same reader the category load uses.
 */
package unnamed

import ir.privazo.dataprovider.data.GlobalTag
import ir.privazo.library.filter.LibraryFilterViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** LibraryFilterCoroutine's second load: the publishers of the owned, visible books, sorted. */
internal class LibraryTagsLoaderTwoSuspend(
    @Suppress("unused") private val viewModel: LibraryFilterViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> List<String> {
    /**
     * The read is synchronous, so it blocks whichever dispatcher runs this.
     */
    override suspend fun invoke(scope: CoroutineScope): List<String> =
        LibraryFilterCoroutineExecutor.readOwnedBookTags(GlobalTag.PUBLISHER_TYPE)
}
