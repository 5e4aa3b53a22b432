package unnamed

import androidx.paging.PagingData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlin.coroutines.Continuation

class ViewModelFlowCollector(
    private val host: UnsubmittedCommentsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = collectState()

    suspend fun collectState() {
        // This suspends until uiState completes or the calling coroutine is cancelled.
        // uiState is the view model's ratingsFlow; the decompiled UiStateCollector (exists nowhere) hands each page to the list.
        host.getViewModel().ratingsFlow.filterNotNull().collectLatest {
            @Suppress("UNCHECKED_CAST")
            (host.pagingAdapter.value as CommentListAdapter).submitData(it as PagingData<Any>)
        }
    }
}
