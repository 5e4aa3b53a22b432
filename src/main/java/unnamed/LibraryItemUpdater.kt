package unnamed

/**
 * What the library's reading-stats card (ReadingStatsViewHolder) asks of its screen: open the
 * favorites, the finished books, the store to buy a book, and the reading reminder.
 */
interface LibraryItemUpdater {
    fun openFavorites()

    fun showFinishedBooks()

    fun showBuyBook()

    fun showReminder()
}
