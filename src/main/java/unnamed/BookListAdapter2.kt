/*
 * Builds one child adapter per carousel position from the book list, plus a footer slot after the
 * last book when pagination has a nonzero type.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ir.zennetro.mybook.core.MainActivity
import ir.privazo.dataprovider.data.BookWrapper

abstract class BookListAdapter2(
    val activity: MainActivity?,
    val books: ArrayList<BookWrapper>,
    val pagination: BookClickListener3?
) : CarouselAdapter(activity) {

    override fun createAdapter(type: Int): RecyclerView.Adapter<*> {
        // Type doubles as a position: with 3 books and a footer, type 3 gets the pagination
        // adapter and types 0 to 2 each get a book.
        return if (hasFooter() && type == books.size) {
            BookDetailsHeaderAdapter(activity, pagination)
        } else {
            BookDetailsAdapter(activity, books[type])
        }
    }

    override fun bindItem(position: Int, view: View) {
        if (hasFooter() && position == books.size) {
            return
        }
        (view.tag as BookDetailsViewHolder).bind(books[position])
    }

    fun hasFooter(): Boolean {
        return pagination != null && pagination.type != 0
    }
}
