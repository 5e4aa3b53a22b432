/*
 * Reads the distinct, sorted titles of the tags of one type on the books the user owns and can
 * see; this is the library filter's category load. invoke passes the category tag type to the
 * companion reader, which the publisher load also calls.
 */
package unnamed

import io.realm.Realm
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.dataprovider.data.GlobalTag
import ir.privazo.library.filter.LibraryFilterViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** LibraryFilterCoroutine's first load: the categories of the owned, visible books, sorted. */
internal class LibraryFilterCoroutineExecutor(
    @Suppress("unused") private val viewModel: LibraryFilterViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> List<String> {
    /**
     * Runs the Realm read on the caller's thread, because readOwnedBookTags does not switch
     * dispatchers.
     */
    override suspend fun invoke(scope: CoroutineScope): List<String> = readOwnedBookTags(GlobalTag.CATEGORY_TYPE)

    companion object {
        /** The distinct titles of the tags of one type on the owned, visible books, sorted. */
        fun readOwnedBookTags(type: Int): List<String> {
            val realm = Realm.getDefaultInstance()
            try {
                // A sorted set both drops duplicates and orders the titles; for example, " Novel"
                // and "Novel" become a single entry after trimming.
                val titles = sortedSetOf<String>()
                for (tag in realm.where(GlobalTag::class.java).equalTo(GlobalTag.COL_TYPE, type).findAll()) {
                    val book: BookWrapper = tag.book ?: continue
                    // Tags with no book, and tags whose book has ownershipState 0 or is not
                    // visible, are skipped.
                    if (book.ownershipState == 0 || !book.isVisible) continue
                    val title = tag.tag?.trim().orEmpty()
                    if (title.isNotEmpty()) titles.add(title)
                }
                return titles.toList()
            } finally {
                // Closing in finally releases the Realm instance even when the query throws; the
                // titles were already copied into a plain list.
                realm.close()
            }
        }
    }
}
