package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import ir.privazo.apiprovider.ApiProviderImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pages of the user's invitation history from InvitationService (page number = offset / size + 1). The number of friends
 * invited goes to the listener (the history screen's header) with each page.
 */
class InvitationHistoryPagingSource(
    private val apiProvider: ApiProvider,
    private val listener: ValueFunction,
) : PagingSource<Int, Any>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        // The key is the offset of the first item: the first load asks for more than a page, so a
        // page number counted 1, 2, ... would ask for rows already shown.
        val offset = params.key ?: 0
        return try {
            val service = (apiProvider as ApiProviderImpl).invitationService.get()
            val response = withContext(Dispatchers.IO) { service.getInvitationHistory(offset / params.loadSize + 1, params.loadSize).blockingGet() }
            if (response.status != 0) {
                return LoadResult.Error(IllegalStateException(response.message ?: "status ${response.status}"))
            }
            listener.invoke(response.totalCount)
            val items = response.items?.map { InvitationItem.from(it) } ?: emptyList()
            LoadResult.Page(
                data = items,
                prevKey = if (offset == 0) null else maxOf(0, offset - params.loadSize),
                nextKey = if (response.hasMore) offset + items.size else null,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null
}
