package unnamed

import android.os.Handler
import android.os.Looper
import ir.privazo.dataprovider.data.BookWrapper

/**
 * The book-details pages of a list page (BookListLoader): while the loader has more (hasMore), a
 * last page with progress follows the books, and showing it asks the loader for its next page;
 * the books of each page that arrives are added as cards. The fragment adds this adapter to the
 * loader's listeners while it is resumed.
 */
class EndlessBookDetailsCartViewPagerAdapter(
    mainActivity: MainActivityInterface,
    books: ArrayList<BookWrapper>,
    destination: Destination?,
    fromHiddenShelf: Boolean
) : BookDetailsPagerAdapter(mainActivity, books, destination, fromHiddenShelf), BookListContract {

    lateinit var bookListLoader: BookListLoader
    var hasMore = false

    override fun hasLoadingPage(): Boolean = hasMore

    override fun onLoadingPageShown() {
        bookListLoader.loadPage()
        AppAnalytics.shared().logEvent(null, "bd_load_more_cards")
    }

    override fun onDataLoaded(data: BookListData, fillingData: Boolean?) {
        val newBooks = data.books.mapNotNull { it.book }
        books.addAll(newBooks)
        onPagesAdded()
        refresh()
    }

    override fun onFinishLoading(fillingData: Boolean?) {
        hasMore = false
        refresh()
    }

    override fun onError(message: String?, paging: Boolean) {
        // The loading page goes; the loader stops paging after an error.
        hasMore = false
        refresh()
    }

    override fun onNetWorkConnected(wasPaging: Boolean) {
        if (wasPaging && bookListLoader.hasMore) {
            hasMore = true
            onPagesAdded()
            refresh()
        }
    }

    /** The pages are redrawn on the main thread, after the current layout pass. */
    private fun refresh() {
        Handler(Looper.getMainLooper()).post { notifyDataSetChanged() }
    }
}
