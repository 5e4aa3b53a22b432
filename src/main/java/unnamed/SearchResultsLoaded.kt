package unnamed

import ir.privazo.dataprovider.data.BookWrapper

/** The books of the first result page and the page itself (paging, empty-result text). */
data class SearchResultsLoaded(val books: List<BookWrapper>, val page: GetEverythingResponse) : SearchResults()
