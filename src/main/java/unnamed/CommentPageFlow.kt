/*
 * Builds a cold flow that loads one page of comments and reports it as loading-state events. It
 * emits loading on, then loading off followed by either the error message or the fetched data.
 */
package unnamed

import ir.zennetro.mybook.fragments.comments.viewmodel.CommentListFragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

fun commentPageFlow(model: CommentListFragmentViewModel, pageNum: Int): Flow<LoadingState> {
    return flow {
        emit(LoadingState.OnLoading(true))
        val dataSource = model.repository.dataSource as CommentDataSource
        // Only the fetch moves to the IO dispatcher. Every emit stays in the collector's context,
        // which the flow builder requires.
        val result = withContext(Dispatchers.IO) {
            dataSource.getComments("", pageNum)
        }
        when (result) {
            is LoadingState.OnError -> {
                // Loading is switched off before the outcome in both branches, so a collector can
                // clear its indicator first.
                emit(LoadingState.OnLoading(false))
                emit(LoadingState.OnError(result.message, -1))
            }

            is LoadingState.OnSuccess -> {
                emit(LoadingState.OnLoading(false))
                emit(LoadingState.OnSuccess(result.data))
            }
        }
    }
}
