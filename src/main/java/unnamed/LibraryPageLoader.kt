/*
 * Loads one page of library books for a paging source by one of four paths: a download-filtered
 * batch loop, a not-downloaded id query, a plain page load, or a Realm search. Offsets come from
 * source.loadedCount. The source also keeps the not-downloaded id set between pages until a reset.
 * The first two collection paths return directly. The plain load and the search fall through to a
 * final pass that sets each audio book's download flag from the download handler.
 */
package unnamed

import io.realm.Case
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.dbprovider.DefaultRealmDB
import ir.privazo.repository.library.datasource.library.DefaultLibraryLocalDataSource
import kotlin.math.min

internal suspend fun loadLibraryPage(request: BooksRequest, source: LibraryPagingSource): BooksResponse {
            // Holds source.downloadHandler, which answers the availability and audio-file checks
            // below.
            val appliedFilters = source.downloadHandler

            val newBooks: List<BookWrapper> = when (request) {
                is CollectionBooksRequest -> {
                        // Any of these three conditions sends the request to a loop that keeps
                        // fetching raw batches until enough books pass the download check.
                        if (source.category == LibraryCategory.LIBRARY_CATEGORY_DOWNLOADED || request.isOnlyDownloaded || request.filter.downloadStatus == DownloadStatus.DOWNLOADED) {
                            val accumulated = arrayListOf<BookWrapper>()
                            var nextOffset = 0
                            // The raw batch size starts at the requested page size, raised to at
                            // least 1, and may grow. The result can end above request.pageSize
                            // because every match in the last batch is kept.
                            var pageSize = request.pageSize.coerceAtLeast(1)
                            // In the downloaded category only ids from the confirmed cache pass;
                            // otherwise each book is checked against the download handler.
                            val downloadedIds: Set<Int>? =
                                if (source.category == LibraryCategory.LIBRARY_CATEGORY_DOWNLOADED) {
                                    source.confirmedBooksCache.confirmedIds()
                                } else {
                                    null
                                }
                            while (accumulated.size < request.pageSize) {
                                // nextOffset counts raw rows consumed, whether or not they passed,
                                // so each batch starts past everything already read.
                                val batch = source.loadPage(request, source.loadedCount + nextOffset, pageSize)
                                if (batch.isEmpty()) break

                                nextOffset += batch.size
                                batch.filter {
                                    // When the confirmed id set is present it decides alone; the
                                    // handler is consulted only when it is null.
                                    downloadedIds?.contains(it.id) ?: appliedFilters.isBookAvailable(it)
                                }.forEach {
                                    // Books that pass here count as downloaded, so audio books are
                                    // flagged without checking their files.
                                    if (it.isAudioBook) it.areAudioFilesDownloaded = true
                                    accumulated.add(it)
                                }
                                // A batch shorter than requested means the source has no more
                                // rows.
                                if (batch.size < pageSize) break

                                // The batch size doubles up to 256: 20 becomes 40, 80, 160, then
                                // 256 and stays there. A size already above 256, such as 300,
                                // stays at that value.
                                pageSize = (pageSize * 2).coerceAtMost(maxOf(256, pageSize))
                            }
                            // The second value is the raw offset advance, which can exceed the
                            // number of books returned. This return also skips the final audio
                            // pass.
                            return BooksResponse(accumulated, nextOffset)
                        }
                        if (source.category.isRootView() && request.filter.downloadStatus == DownloadStatus.NOT_DOWNLOADED) {
                            require(source.category.isRootView()) {
                                "provideConfirmedNotDownloadedPage() queries the root library view directly and cannot represent " +
                                    source.category + " \u2014 route it through getLibraryBooks() instead"
                            }
                            val repository = source.repository
                            // The id set is computed once and reused on later pages until a reset
                            // request arrives.
                            if (request.reset || source.notDownloadedIds == null) {
                                source.notDownloadedIds =
                                    appliedFilters.notDownloadedBookIds(repository, request.filter, request.sort)
                            }
                            // The download status is widened to ALL and the cached id set is
                            // passed separately, or an empty set when none was computed.
                            val books = repository.getFilteredBooks(
                                request.filter.copy(downloadStatus = DownloadStatus.ALL),
                                source.loadedCount,
                                request.pageSize,
                                request.sort,
                                source.notDownloadedIds ?: emptySet(),
                            )
                            books.forEach {
                                if (it.isAudioBook)
                                    it.areAudioFilesDownloaded = appliedFilters.allAudioFilesDownloaded(it)
                            }
                            // Audio flags are already set above, so this returns without the final
                            // pass.
                            return BooksResponse(books)
                        }
                        source.loadPage(request, source.loadedCount, request.pageSize)
                }
                is SearchBooksRequest -> {
                    val query = request.query
                    val offset = source.loadedCount
                    val pageSize = request.pageSize
                    // The casts reach the Realm instance behind the repository's local data
                    // source. That instance is closed in the finally block.
                    val realm = ((source.repository.localDataSource as DefaultLibraryLocalDataSource).realmDB
                        as DefaultRealmDB).getRealm()
                    try {
                        // A query matches visible books whose ownershipState is not 0 and whose
                        // title contains it, ignoring case, or whose tags contain it with default
                        // case matching. A null or empty query keeps every such visible book.
                        val results = if (!query.isNullOrEmpty()) {
                            realm.where(BookWrapper::class.java).equalTo("isVisible", true).beginGroup().beginGroup()
                                .notEqualTo("ownershipState", 0)
                                .contains("title", query, Case.INSENSITIVE).endGroup().or().beginGroup()
                                .notEqualTo("ownershipState", 0).contains("tagRefs.tag", query)
                                .endGroup().endGroup().findAll()
                        } else {
                            realm.where(BookWrapper::class.java).notEqualTo("ownershipState", 0)
                                .equalTo("isVisible", true).findAll()
                        }
                        // Paging uses offsets over the full result. With 45 results, offset 40 and
                        // page size 20, the slice runs from 40 until 45. An offset of 45 or more
                        // gives an empty list.
                        if (offset >= results.size) {
                            emptyList()
                        } else {
                            // copyFromRealm detaches the books so they stay readable after the
                            // realm is closed in finally.
                            realm.copyFromRealm(
                                results.subList(
                                    offset,
                                    min(results.size.toDouble(), (pageSize + offset).toDouble()).toInt()
                                )
                            )
                        }
                    } catch (e: Exception) {
                        // Any failure while querying is logged and yields an empty page.
                        logException(e)
                        emptyList()
                    } finally {
                        realm.close()
                    }
                }
            }
            // Only the plain collection load and the search reach this point; each audio book's
            // flag is recomputed from the handler.
            newBooks.forEach {
                if (it.isAudioBook)
                    it.areAudioFilesDownloaded = appliedFilters.allAudioFilesDownloaded(it)
            }
            return BooksResponse(newBooks)
}
