/*
 * Builds a Pager over PagingSourceFactory reading the comment repository, caches its flow in
 * viewModelScope and collects it into PagingStateCollector until the coroutine is cancelled.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import ir.zennetro.mybook.fragments.comments.viewmodel.CommentListFragmentViewModel

class CommentPagerCollector(
    private val viewModel: CommentListFragmentViewModel,
    private val pageSize: Int
) {
    suspend fun collectPages() {
        val function0 = PagingSourceFactory(viewModel.commentsLoader.repository as CommentRepository, 23)
        // PagingConfig rejects maxSize below pageSize plus twice the default prefetch (pageSize):
        // 30 needs 90 and passes, 40 needs 120 and throws.
        val flow = Pager(
            PagingConfig(
                pageSize,
                enablePlaceholders = false,
                maxSize = 100
            ),
            pagingSourceFactory = function0
        ).flow.cachedIn(viewModel.viewModelScope)
        flow.collect(PagingStateCollector(viewModel, null))
    }
}
