/*
 * Reports deleted downloads of one book as a cold event, holding the book id, the removed download
 * ids and an audio flag, with the id array compared by content.
 */
package unnamed

class BookDownloadItemsDeletedColdEvent(
    val bookId: Int, val downloadIds: Array<Int>, val isAudioBook: Boolean
) : ColdEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BookDownloadItemsDeletedColdEvent

        if (bookId != other.bookId) return false
        // Arrays compare by identity, so contentEquals checks the ids element by element and in
        // order.
        if (!downloadIds.contentEquals(other.downloadIds)) return false
        if (isAudioBook != other.isAudioBook) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bookId
        // contentHashCode keeps the hash consistent with the content-based equals above.
        result = 31 * result + downloadIds.contentHashCode()
        result = 31 * result + isAudioBook.hashCode()
        return result
    }

    override fun toString(): String {
        return "BookDownloadItemsDeletedColdEvent(bookId=$bookId, downloadIds=${downloadIds.contentToString()}, isAudioBook=$isAudioBook)"
    }
}
