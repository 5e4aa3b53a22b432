package unnamed

class ViewModelFlowCollector(private val host: UnsubmittedCommentsFragment) {

    suspend fun collectState() {
        // This suspends until uiState completes or the calling coroutine is cancelled.
        host.viewModel.uiState.collect(UiStateCollector(host, null))
    }
}
