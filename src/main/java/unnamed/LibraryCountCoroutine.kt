/*
 * Counts the library books that match a filter, choosing how to count by the filter's download
 * status.
 */
package unnamed

import ir.privazo.library.filter.LibraryFilterViewModel

class LibraryCountCoroutine(
    private val viewModel: LibraryFilterViewModel,
    private val current: LibraryFilter,
) {
    suspend fun run() =
        when (current.downloadStatus) {
            DownloadStatus.ALL -> AppUtils.countLocalBooks(viewModel.repository, current)

            DownloadStatus.BOTH, DownloadStatus.DOWNLOADED -> ReminderHelper.getDownloadedBooksFlow(viewModel.downloadHandler, viewModel.repository, current, 5).size

            // Counts all local books with the status widened to ALL, subtracts the downloaded list
            // size, and clamps at zero; for example 10 local and 12 downloaded gives 0, not -2.
            DownloadStatus.ONLY_NON_SAVED, DownloadStatus.NOT_DOWNLOADED -> {
                (
                    AppUtils.countLocalBooks(
                        viewModel.repository,
                        current.copy(downloadStatus = DownloadStatus.ALL),
                    ) - ReminderHelper.getDownloadedBooksFlow(viewModel.downloadHandler, viewModel.repository, current, 5).size
                ).coerceAtLeast(0)
            }

            DownloadStatus.ONLY_SAVED, DownloadStatus.NONE -> {
                AppUtils.countLocalBooks(viewModel.repository, current)
            }
        }
}
