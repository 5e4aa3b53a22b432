package unnamed

/** A loaded page. */
class PageLoadSuccess(@JvmField val value: BooksResponse) : PageLoadResult()
