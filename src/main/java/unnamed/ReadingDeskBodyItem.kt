/*
 * Pairs a book id with an action type string; the companion holds four such strings.
 */
package unnamed

data class ReadingDeskBodyItem(
    val bookId: Int,
    val type: String,
) {
    companion object {
        const val TYPE_ADD = "Add"
        const val TYPE_REMOVE = "Remove"
        const val TYPE_PIN = "Pin"
        const val TYPE_UNPIN = "Unpin"
    }
}
