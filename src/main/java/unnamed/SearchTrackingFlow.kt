/*
 * Reserves a book for the search view model and passes the outcome to a flow collector. collectTo
 * runs reserveBook on the IO dispatcher with the view model's tracking data, then emits an error
 * with code -1 or a success with its data; any other result emits nothing.
 */
package unnamed

import ir.privazo.features.search.main.SearchViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class SearchTrackingFlow(
    private val viewModel: SearchViewModel,
    private val bookId: Int,
    private val source: String,
) {
    suspend fun collectTo(collector: FlowCollector<LibraryReserveResult>) {
        val repository = viewModel.libraryRepository
        val trackingData = viewModel.commonServiceProxy.trackingData
        val dataSource = repository.dataSource

        when (val result = withContext(Dispatchers.IO) {
            dataSource.reserveBook(bookId, trackingData, source)
        }) {
            is OnErrorState -> collector.emit(OnErrorState(result.errMessage, -1))
            is OnSuccess -> collector.emit(OnSuccess(result.data))
            else -> {}
        }
    }
}
