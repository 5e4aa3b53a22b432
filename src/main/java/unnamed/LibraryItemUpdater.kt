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

    /** A filter chip's close icon in the library header: clear that filter group. */
    fun onFilterGroupCleared(group: SubtitleType)
}
