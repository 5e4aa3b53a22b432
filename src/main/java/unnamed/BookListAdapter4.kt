/*
 * Shows a reversed list of books, one child adapter per position, where an optional leading header
 * slot shifts every book index by one. createAdapter, bindItem and onScrollEnd all map a position
 * to books[position - 1] when hasFooter() is true and to books[position] otherwise, so the three
 * must keep that offset in step. onScrollEnd logs an analytics event for the book reached, unless
 * a one-shot preference flag is set.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ir.zennetro.mybook.core.MainActivity
import ir.privazo.dataprovider.data.BookWrapper
import kotlinx.coroutines.Job

internal class BookListAdapter4(
    private val activity: MainActivity,
    private val books: ArrayList<BookWrapper>,
    private val listener: BookClickListener
) :
    BookListAdapter(activity, books, listener) {

    private var subscription: Job? = null

    init {
        // reverse() reorders the caller's ArrayList in place, so the caller sees the new order
        // too, and position 0 now holds what was the last book.
        books.reverse()
    }

    override fun createAdapter(position: Int): RecyclerView.Adapter<*> {
        // With the header present, position 0 is the header and book positions start at 1.
        return if (hasFooter() && position == 0) {
            BookDetailsHeaderAdapter(activity, listener)
        } else {
            if (hasFooter())
                BookDetailsAdapter(activity, books[position - 1])
            else
                BookDetailsAdapter(activity, books[position])
        }
    }

    override fun onScrollEnd(position: Int) {
        if (position != RecyclerView.NO_POSITION) {
            // The flag suppresses a single scroll-end event: when it is set, it is cleared and
            // nothing is logged.
            if (activity.preferenceStore.preferences.getBoolean("PREFS_BD_SCROLL_END_FLAG", false)) {
                MessageFormatter.putBoolean(
                    activity.preferenceStore.preferences,
                    "PREFS_BD_SCROLL_END_FLAG",
                    false
                )
                return
            }
            val subtractor = if (hasFooter()) 1 else 0
            // With the header present, position 0 gives -1 here, so the header slot is never
            // logged.
            if (position - subtractor < 0) return
            val book = books[position - subtractor]
            val bookName = book.title
            val bookType = if (book.isAudioBook) "Audio" else "Text"
            val bookId = book.id
            val page = activity.pageManager.currentPage
            val analytics = AppUtils3.purchaseAnalytics
            // When purchaseAnalytics is null, the event is dropped.
            if (analytics != null) {
                val params = AnalyticsSink.createBookBundle(bookId, page, bookType)
                params.putString("title", bookName)
                analytics.logEvent(params, "bd_scroll_end")
            }
        }
    }

    override fun bindItem(position: Int, viewHolder: View) {
        if (!hasFooter() || position != 0) {
            val item = viewHolder.tag
            val subtractor = if (hasFooter()) 1 else 0
            val detailsViewHolder =
                item as BookDetailsViewHolder
            detailsViewHolder.bind(books[position - subtractor])
        }
    }
}
