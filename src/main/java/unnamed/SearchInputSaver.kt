/*
 * Stores one search input entry through the holder's local data source.
 */
package unnamed

import ir.privazo.dataprovider.data.SearchInputHistory

suspend fun saveSearchInput(
    holder: AppStateHolder,
    data: SearchInputHistory
) {
    val dataSource = holder.second as SearchLocalDataSource
    dataSource.saveInput(data)
}
