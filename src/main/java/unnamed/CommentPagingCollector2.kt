package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import ir.zennetro.mybook.comments.data.MyCommentsPagingSource
import ir.zennetro.mybook.fragments.comments.viewmodel.CommentListFragmentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/** The coroutine body UnsubmittedCommentsFragment launches in its view's lifecycle scope: loadComments(pageSize). */
class CommentPagingCollector2(
    private val viewModel: CommentListFragmentViewModel,
    private val pageSize: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadComments(pageSize)
}

private suspend fun CommentListFragmentViewModel.loadComments(pageSize: Int) {
    val repository = FeatureFlags.repository
    // A fresh paging source is built on each invalidation; cachedIn keeps loaded pages across
    // re-collection, and collectLatest drops stale generations.
    Pager(
        config = PagingConfig(pageSize = pageSize, enablePlaceholders = false),
        // The books still to rate (the decompiled CommentPagingSource over commentsUseCase: exist nowhere).
        pagingSourceFactory = { MyCommentsPagingSource(repository, true) }
    )
        .flow
        .cachedIn(viewModelScope)
        // The decompiled CommentPagingCollector (left out) handed each page to pagingItems: here ratingsFlow.
        .collectLatest { ratingsFlow.value = it }
}
