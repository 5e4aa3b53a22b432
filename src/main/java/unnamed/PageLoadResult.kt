package unnamed

/** What LibraryPagingSource.load gives back: the page, a skip (a load was running) or the error. */
sealed class PageLoadResult
