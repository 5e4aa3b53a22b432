package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import ir.zennetro.mybook.fragments.comments.viewmodel.CommentListFragmentViewModel
import kotlinx.coroutines.flow.collectLatest

private suspend fun CommentListFragmentViewModel.loadComments(pageSize: Int) {
    val repository = commentsUseCase.repository
    // A fresh paging source is built on each invalidation; cachedIn keeps loaded pages across
    // re-collection, and collectLatest drops stale generations.
    Pager(
        config = PagingConfig(pageSize = pageSize, enablePlaceholders = false),
        pagingSourceFactory = { CommentPagingSource(repository) }
    )
        .flow
        .cachedIn(viewModelScope)
        .collectLatest(CommentPagingCollector(this))
}
