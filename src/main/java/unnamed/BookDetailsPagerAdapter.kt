package unnamed

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import ir.privazo.dataprovider.data.BookWrapper

/**
 * Pages of the book-details pager (HorizontalBookDetailsFragment): one card per book, whose list is
 * the book's details (BookDetailsAdapter). A destination that leads somewhere (the list the books
 * came from, type other than Destination.DESTINATION_NO_WHERE) adds a card that opens it
 * (BookDetailsHeaderAdapter); canLoop() tells whether that card is there. fromHiddenShelf tells
 * that the books were opened from the hidden shelf of the library.
 */
abstract class BookDetailsPagerAdapter(
    val mainActivity: MainActivityInterface,
    val books: ArrayList<BookWrapper>,
    val destination: Destination?,
    val fromHiddenShelf: Boolean
) : BookDetailsPagingAdapter(mainActivity as Context) {

    /** The destination card is one of the pages. */
    open fun canLoop(): Boolean =
        destination != null && destination.type != Destination.DESTINATION_NO_WHERE

    /** Page of the destination card (when canLoop()). */
    open fun destinationPosition(): Int = books.size

    /** Index in books of the book on the card at position (not the destination card). */
    open fun bookIndex(position: Int): Int = position

    /** The book on the card at position, or null for the destination card. */
    fun bookAt(position: Int): BookWrapper? {
        if (canLoop() && position == destinationPosition()) return null
        return books.getOrNull(bookIndex(position))
    }

    override fun pageCount(): Int = books.size + if (canLoop()) 1 else 0

    override fun createAdapter(position: Int): RecyclerView.Adapter<*> {
        return if (canLoop() && position == destinationPosition()) {
            BookDetailsHeaderAdapter(mainActivity, destination)
        } else {
            BookDetailsAdapter(mainActivity, books[bookIndex(position)], false)
        }
    }
}
