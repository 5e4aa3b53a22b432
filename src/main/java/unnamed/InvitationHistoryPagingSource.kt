package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import ir.privazo.apiprovider.ApiProviderImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pages (1, 2, ...) of the user's invitation history from InvitationService. The number of friends
 * invited goes to the listener (the history screen's header) with each page.
 */
class InvitationHistoryPagingSource(
    private val apiProvider: ApiProvider,
    private val listener: ValueFunction,
) : PagingSource<Int, Any>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val page = params.key ?: 1
        return try {
            val service = (apiProvider as ApiProviderImpl).invitationService.get()
            val response = withContext(Dispatchers.IO) { service.getInvitationHistory(page, params.loadSize).blockingGet() }
            if (response.status != 0) {
                return LoadResult.Error(IllegalStateException(response.message ?: "status ${response.status}"))
            }
            listener.invoke(response.totalCount)
            LoadResult.Page(
                data = response.items?.map { InvitationItem.from(it) } ?: emptyList(),
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (response.hasMore) page + 1 else null,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null
}
