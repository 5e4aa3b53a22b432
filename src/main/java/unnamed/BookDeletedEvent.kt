package unnamed

import ir.privazo.dataprovider.data.BookWrapper

/** A library bulk action changed the stored book (marked it read). */
class BookDeletedEvent(val bookWrapper: BookWrapper)
