package unnamed

/** No page: another load was still running. */
object PageLoadSkipped : PageLoadResult()
