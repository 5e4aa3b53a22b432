package unnamed

/** The stored files of the book bookId were deleted. */
class BookFileDeletedEvent(val bookId: Int)
