package ir.privazo.repository.datasource.search

import ir.privazo.dataprovider.data.SearchHistory
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import unnamed.LocalHistoryDataSource
import unnamed.SearchHistoryDao

/**
 * The typed search terms on [SearchHistoryDao] (DefaultSearchHistoryDao in the graph), as the
 * blocking calls of [LocalHistoryDataSource].
 */
class DefaultSearchLocalDataSource @Inject constructor(
    private val searchHistoryDao: SearchHistoryDao
) : LocalHistoryDataSource {

    override fun loadHistory(): List<SearchHistory> = runBlocking { searchHistoryDao.loadHistory() }

    override fun saveHistory(history: SearchHistory) {
        runBlocking { searchHistoryDao.insertSearch(history) }
    }

    override fun clearHistory() {
        runBlocking { searchHistoryDao.clearHistory() }
    }
}
