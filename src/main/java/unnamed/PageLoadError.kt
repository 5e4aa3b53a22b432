package unnamed

/** The load failed with error. */
class PageLoadError(@JvmField val error: Throwable) : PageLoadResult()
