package unnamed

import ir.privazo.dataprovider.data.BookWrapper

/**
 * The state of a submitted search: its term, an error key when the last request failed, the
 * loaded pages by offset, what is shown (SearchResultsIdle before a result), the order, and whether
 * a request runs or the last page was reached.
 */
data class SearchPages(
    val query: String,
    val error: String?,
    val pages: Map<Int, List<BookWrapper>>,
    val results: SearchResults,
    val sort: SearchSort,
    val isLoading: Boolean,
    val isLastPage: Boolean,
)
