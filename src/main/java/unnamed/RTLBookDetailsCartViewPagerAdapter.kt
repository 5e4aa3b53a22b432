package unnamed

import ir.privazo.dataprovider.data.BookWrapper
import kotlinx.coroutines.Job

/**
 * The book-details pages of a fixed list of books, right to left: the list is reversed in place
 * (the fragment counts its start page from the end) and the destination card, when there is one,
 * is the first page. While the fragment is resumed, `disposable` holds its subscription to the
 * book-details hint event (ContentPlaceholder), which runs rtlViewPagerContentLoader().
 */
class RTLBookDetailsCartViewPagerAdapter(
    mainActivity: MainActivityInterface,
    books: ArrayList<BookWrapper>,
    destination: Destination?,
    fromHiddenShelf: Boolean
) : BookDetailsPagerAdapter(mainActivity, books, destination, fromHiddenShelf) {

    var disposable: Job? = null

    init {
        books.reverse()
    }

    override fun destinationPosition(): Int = 0

    // With the destination card first, position 3 shows books[2].
    override fun bookIndex(position: Int): Int = if (canLoop()) position - 1 else position

    /**
     * The hint of the book-details pages was shown: the five one-time flags are set, so that the
     * next swipe, tags end, review end, quote end and scroll end are not logged as the user's own.
     */
    fun rtlViewPagerContentLoader() {
        mainActivity.pref.prefs.edit()
            .putBoolean("PREFS_BD_SWIPE_VIEW_FLAG", true)
            .putBoolean("PREFS_BD_TAGS_END_FLAG", true)
            .putBoolean("PREFS_BD_REVIEW_END_FLAG", true)
            .putBoolean("PREFS_BD_QUOTE_END_FLAG", true)
            .putBoolean("PREFS_BD_SCROLL_END_FLAG", true)
            .apply()
    }

    /**
     * Logs "bd_scroll_end" for the book of the card; a set PREFS_BD_SCROLL_END_FLAG suppresses
     * exactly one such event (it is cleared and nothing is logged).
     */
    override fun onScrollEnd(position: Int) {
        if (position == androidx.recyclerview.widget.RecyclerView.NO_POSITION) return
        val prefs = mainActivity.pref.prefs
        if (prefs.getBoolean("PREFS_BD_SCROLL_END_FLAG", false)) {
            prefs.edit().putBoolean("PREFS_BD_SCROLL_END_FLAG", false).apply()
            return
        }
        val book = bookAt(position) ?: return
        val params = AnalyticsBundles.createBookBundle(
            book.id,
            mainActivity.commonServiceProxy.getAccountId(),
            if (book.isAudioBook) "Audio" else "Text"
        )
        params.putString("title", book.title)
        AppAnalytics.shared().logEvent(params, "bd_scroll_end")
    }
}
