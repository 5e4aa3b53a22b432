/*
 * Serves the account's transactions as a paged Flow. getTransactions builds a Pager whose factory
 * creates a fresh TransactionPagingSource for each load generation. That source asks the remote
 * data source for one offset-based slice at a time and turns network and HTTP failures into error
 * results.
 */
package ir.privazo.repository.repo.profile

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import ir.privazo.repository.datasource.profile.DefaultProfileRemoteDataSource
import kotlinx.coroutines.flow.Flow
import retrofit2.HttpException
import unnamed.ProfileRepository
import unnamed.Transaction
import java.io.IOException
import javax.inject.Inject

/** The transactions screen's data: the account's transactions in pages of [PAGE_SIZE]. */
class DefaultProfileRepository @Inject constructor(
    val remoteDataSource: DefaultProfileRemoteDataSource
) : ProfileRepository {

    override fun getTransactions(): Flow<PagingData<Transaction>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) {
            TransactionPagingSource(remoteDataSource)
        }.flow

    /** Pages keyed by offset; a failed page is an Error result (the list shows its retry). */
    class TransactionPagingSource(private val remoteDataSource: DefaultProfileRemoteDataSource) :
        PagingSource<Int, Transaction>() {

        /**
         * Null means a refresh restarts from offset 0 rather than from the current scroll
         * position.
         */
        override fun getRefreshKey(state: PagingState<Int, Transaction>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Transaction> {
            val offset = params.key ?: 0
            return try {
                val (items, hasMore) = remoteDataSource.getTransactions(offset, params.loadSize)
                // Example: the first load has no key and Paging's default initial size of 3×20=60.
                // If 60 items come back with more remaining, the next key is 60. A later load at
                // 60 with size 20 gets prevKey 40. nextKey uses items.size, so a short page still
                // advances to the right offset.
                LoadResult.Page(
                    data = items,
                    prevKey = if (offset == 0) null else maxOf(0, offset - params.loadSize),
                    nextKey = if (hasMore) offset + items.size else null
                )
            } catch (e: IOException) {
                LoadResult.Error(e)
            } catch (e: HttpException) {
                LoadResult.Error(e)
            } catch (e: RuntimeException) {
                // RxJava's blockingFirst wraps checked network errors in a RuntimeException.
                LoadResult.Error(e)
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
