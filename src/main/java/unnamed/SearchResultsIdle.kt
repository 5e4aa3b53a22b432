package unnamed

/** No result yet: before the first request of a term, or after the query was cleared. */
object SearchResultsIdle : SearchResults()
