package unnamed

import ir.privazo.dataprovider.data.SearchHistory

/**
 * The typed search terms (SearchHistory rows): at most 8, newest first, a repeated term stored
 * once. DefaultSearchHistoryDao implements it on Realm.
 */
interface SearchHistoryDao {
    suspend fun insertSearch(search: SearchHistory)

    suspend fun clearHistory()

    suspend fun loadHistory(): ArrayList<SearchHistory>
}
