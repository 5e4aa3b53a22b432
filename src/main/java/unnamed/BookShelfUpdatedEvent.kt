package unnamed

/** A book was hidden from the library (isVisible false) or restored to it, for the user userId. */
class BookShelfUpdatedEvent(val bookId: Int, val isVisible: Boolean, val userId: Int)
