/*
 * Maps a MiniSearchItem to a SearchInputHistory and inserts it through the search repository's
 * local data source. Only the insert runs on Dispatchers.IO; the caller resumes on its own
 * dispatcher afterwards.
 */
package unnamed

import ir.privazo.dataprovider.data.SearchInputHistory
import ir.privazo.features.search.main.SearchViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchHistorySaver(
    private val viewModel: SearchViewModel,
    private val searchInput: MiniSearchItem
) {
    suspend fun saveHistory() {
        val history: SearchInputHistory = MiniSearchItemMapper.map(searchInput)
        val repository = viewModel.searchRepository
        val localDataSource = repository.localDataSource

        withContext(Dispatchers.IO) { localDataSource.insert(history) }
    }
}
