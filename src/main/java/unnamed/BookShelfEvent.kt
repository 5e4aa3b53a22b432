package unnamed

/** The books of ids were changed by a library bulk action that the server has taken too. */
class BookShelfEvent(val ids: Set<Int>)
