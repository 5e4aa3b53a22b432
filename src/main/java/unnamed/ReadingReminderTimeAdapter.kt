/*
 * Adapter for an endlessly repeating list of reminder time labels. It reports Int.MAX_VALUE items
 * whenever any exist and maps each adapter position back onto the real items with a modulo, so
 * scrolling wraps around.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zennetro.mybook.databinding.ItemReadingReminderTimeBinding

internal class ReadingReminderTimeAdapter(itemClickListener: ListAdapter2?) : BaseRecyclerAdapter(itemClickListener) {

    var currentPosition = 0

    override fun bindItemHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Example: with 24 items, position 50 binds item 2; currentPosition keeps the index bound
        // last.
        currentPosition = position % items.size
        val readerSettingViewHolder = holder as ReadingReminderTimeViewHolder
        val item: ReadingReminderTimeItem = items[currentPosition] as ReadingReminderTimeItem
        with(readerSettingViewHolder.binding) {
            txtPickerValue.text = item.text
            ThemeManager.getCurrentTheme().let {
                ViewUtils.tintTextViews(it.getThemeSize101(root.context), holder.binding.txtPickerValue)
            }
        }
    }

    override fun createHolder(viewGroup: ViewGroup, i: ListAdapter2?): ClickableViewHolder {
        return ReadingReminderTimeViewHolder(
            ItemReadingReminderTimeBinding.inflate(LayoutInflater.from(viewGroup.context)),
            itemClickListener
        )
    }

    override fun getItemViewType(position: Int): Int = 1

    /**
     * Returning zero when the list is empty keeps bindItemHolder from taking a modulo by zero.
     */
    override fun getItemCount(): Int = if (items.size == 0) 0 else Int.MAX_VALUE
}
