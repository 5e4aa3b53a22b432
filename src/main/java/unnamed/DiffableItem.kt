package unnamed

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil

/**
 * An item of the library list (LibraryAdapter): its subclasses say whether another item is the
 * same row and has the same contents, give the row's stable id and, where a row can be updated in
 * place, the payload Bundle of what changed.
 */
abstract class DiffableItem {
    abstract fun areItemsTheSame(other: Any?): Boolean

    abstract fun areContentsTheSame(other: Any?): Boolean

    /** The row's stable id; one per item type unless the type says otherwise. */
    open fun itemId(): Int = javaClass.name.hashCode()

    /** What changed against newItem, for an in-place update; null rebinds the whole row. */
    open fun getChangePayload(newItem: DiffableItem): Bundle? = null

    open fun getPayload(other: Any?): Bundle? = getChangePayload(other as DiffableItem)

    open fun getChangePayloadAny(other: Any?): Bundle? = getPayload(other)
}

/** The library list's diff: each item decides through its DiffableItem methods. */
class DiffCallback : DiffUtil.ItemCallback<DiffableItem>() {
    override fun areItemsTheSame(oldItem: DiffableItem, newItem: DiffableItem): Boolean = oldItem.areItemsTheSame(newItem)

    override fun areContentsTheSame(oldItem: DiffableItem, newItem: DiffableItem): Boolean = oldItem.areContentsTheSame(newItem)

    override fun getChangePayload(oldItem: DiffableItem, newItem: DiffableItem): Any? = oldItem.getPayload(newItem)
}

/** A book row of the library grid: the book, whether selection is on, and whether it is selected. */
data class SelectableBookViewData(
    @JvmField val book: ir.privazo.dataprovider.data.BookWrapper,
    @JvmField val selectable: Boolean,
    @JvmField val locked: Boolean
) : DiffableItem() {
    override fun areItemsTheSame(other: Any?): Boolean = other is SelectableBookViewData && other.book.id == book.id

    override fun areContentsTheSame(other: Any?): Boolean = other == this

    override fun itemId(): Int = book.id
}

/** A row of the finished-books list: the book, and whether it is the first (no top divider) or the last (no bottom divider). */
data class FirstLastBookViewData(
    @JvmField val book: ir.privazo.dataprovider.data.BookWrapper,
    @JvmField val hideDivider: Boolean,
    @JvmField val hideBottomDivider: Boolean
) : DiffableItem() {
    override fun areItemsTheSame(other: Any?): Boolean = other is FirstLastBookViewData && other.book.id == book.id

    override fun areContentsTheSame(other: Any?): Boolean = other == this

    override fun itemId(): Int = book.id
}

/** The footer row (loading more / retry). */
object FooterViewData : DiffableItem() {
    override fun areItemsTheSame(other: Any?): Boolean = other === FooterViewData

    override fun areContentsTheSame(other: Any?): Boolean = other === FooterViewData

    override fun itemId(): Int = -2000
}
