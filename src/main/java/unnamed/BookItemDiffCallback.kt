/*
 * Tells DiffUtil two list entries match only when both wrap a BookWrapper with the same id. Both
 * checks use this test, so non-book entries never match, and a same-id book counts as unchanged.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import ir.privazo.dataprovider.data.BookWrapper

class BookItemDiffCallback : DiffUtil.ItemCallback<ListItem>() {

    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return oldItem.item is BookWrapper &&
                newItem.item is BookWrapper &&
                oldItem.item.id == newItem.item.id
    }

    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return oldItem.item is BookWrapper &&
                newItem.item is BookWrapper &&
                oldItem.item.id == newItem.item.id
    }
}
