package unnamed

import ir.privazo.library.fragment.library.LibraryViewModel

class LibraryRefreshAction(
    private val refresh: Boolean,
    private val viewModel: LibraryViewModel,
) {
    suspend fun run() {
        // The item count is re-emitted only on refresh, but the completed filter is always reset.
        if (refresh) {
            viewModel.emitItemCount()
        }
        viewModel.updateCompletedFilter(false)
    }
}
