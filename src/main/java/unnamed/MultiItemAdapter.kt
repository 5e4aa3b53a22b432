/*
 * Binds recycler rows whose items are MultiItemDataHolder wrappers, highlighting the row whose
 * index equals selectedPosition. onBindViewHolder casts every holder to BaseItemViewHolder and
 * passes it to bindItem, which branches on holder type: text rows are styled here, while other
 * themed holders bind the wrapper themselves. Both branches then pass the position and item count
 * to bindPosition.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class MultiItemAdapter(context: Context, valueProvider: ValueProvider, callback: DiffUtil.ItemCallback<*>) :
    BaseRecyclerAdapter(context, valueProvider, callback) {
    /**
     * Index of the highlighted row; it starts at 0, so the first row shows as selected until this
     * changes. It is a plain field, so assigning it does not rebind any rows.
     */
    var selectedPosition = 0

    override fun bindItem(holder: BaseItemViewHolder, i: Int) {
        if (holder is ThemedBackgroundHolder2) {
            val rowHolder: ThemedBackgroundHolder2 = holder
            val wrapper: MultiItemDataHolder = this.getItem(i) as MultiItemDataHolder
            val z = this.selectedPosition == i

            val data = wrapper.data
            // Only String payloads get text, color and background applied; other payloads leave
            // the row's views as they were, though bindPosition still runs.
            if (data is String) {
                val str = data
                val rowViewBinding = rowHolder.binding as RowViewBinding
                val context = rowHolder.context
                if (z) {
                    rowViewBinding.titleText.text = str
                    val color = ContextCompat.getColor(context, 2131100299)
                    rowViewBinding.titleText.setTextColor(color)
                    val drawable: Drawable? = ThemeManager.getInstance().getSelectedBackground(context)
                    rowViewBinding.container.background = drawable
                } else {
                    rowViewBinding.titleText.text = str
                    val color = ThemeManager.getInstance().getPrimaryTextColor(context)
                    rowViewBinding.titleText.setTextColor(color)
                    val drawable: Drawable? = ThemeManager.getInstance().getDefaultBackground(context)
                    rowViewBinding.container.background = drawable
                }
            }
            rowHolder.bindPosition(i, this.getItemCount())
        } else if (holder is ThemedBackgroundHolder) {
            val multiItemDataHolder: MultiItemDataHolder = this.getItem(i) as MultiItemDataHolder
            holder.bind(multiItemDataHolder)
            holder.bindPosition(i, this.getItemCount())
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        bindItem(holder as BaseItemViewHolder, i)
    }
}
