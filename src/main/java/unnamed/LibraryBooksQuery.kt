package unnamed

/** What LibraryPagingSource.getBooks asks for: the sort, a shelf (when > 0), the download switch, the filter. */
class LibraryBooksQuery(
    val sort: Int,
    val libraryUserCategoryId: Int,
    val isOnlyDownloaded: Boolean,
    val filter: LibraryFilter,
)
