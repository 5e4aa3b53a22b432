/*
 * Loads pages of uncommented books from reviewService by offset for Paging, twenty per page.
 * Construction subscribes to ReviewListEvent through eventFlowBus and keeps the handle until
 * Paging invalidates this source. Each load replaces comments with the list it returns.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus

import java.io.IOException

import retrofit2.HttpException

/**
 * Subscribes to ReviewListEvent at construction and keeps the subscription in disposable until invalidated.
 */
class ReviewPagingSource(val reviewService: ReviewService, eventFlowBus: EventFlowBus):
    PagingSource<Int, UncommentedBook>() {
    private val disposable: MutableSet<Disposable2> = HashSet()
    var comments: ArrayList<UncommentedBook>? = null

    /**
     * Every refresh restarts from offset 0, whatever the current scroll position.
     */
    override fun getRefreshKey(state: PagingState<Int, UncommentedBook>): Int? {
        return 0
    }

    init {
        disposable.add(
            eventFlowBus
                .builderFor(ReviewListEvent::class.java)
                .subscribe(
                    EventCallback(
                        this,
                        12
                    )
                )
        )
        // Releases the event subscription when Paging drops this source, so an invalidated source
        // stops listening.
        registerInvalidatedCallback { disposable.forEach { it.dispose() } }
    }

    override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, UncommentedBook> {
        return try {
            val offset = params.key ?: 0
            val limit = 20
            val response = reviewService.getUncommentedBooks(offset, limit)
            // Despite its name, this is the previous key: offset 40 gives 20, and the first page
            // has none.
            val nextOffset = if (offset == 0) null else offset - limit
            var hasMore: Boolean? = response.body?.hasMore
            // A missing hasMore counts as false; with hasMore true at offset 40 the next key is
            // 60.
            val prevOffset = if (hasMore == null || !hasMore) null else offset + limit
            comments = ArrayList()
            if (response.rawResponse.isSuccessful()) {
                val commentsResponse = response.body
                if (commentsResponse != null && commentsResponse.status == 0) {
                    if (commentsResponse.comments?.isNotEmpty() == true) {
                        comments = commentsResponse.comments as ArrayList
                    } else {
                        // An empty successful list gives one placeholder item; a failed response
                        // or nonzero status leaves the page empty.
                        comments!!.add(UncommentedBook.emptyInstance())
                    }
                }
            }
            PagingSource.LoadResult.Page(
                data = comments!!,
                prevKey = nextOffset,
                nextKey = prevOffset
            )
        } catch (exception: IOException) {
            PagingSource.LoadResult.Error(exception)
        } catch (exception: HttpException) {
            PagingSource.LoadResult.Error(exception)
        }
    }
}
