/*
 * Shows a list of banners as slider indicator items, each bound through a
 * SliderIndicatorController built with the same listener and the base adapter's item click
 * listener. The item view type marks the one selected position apart from the rest, and the two
 * holder factories differ only in the flag passed to the controller: true for the selected kind,
 * false otherwise.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import ir.zennetro.mybook.databinding.IndicatorItemBinding

class SliderIndicatorAdapter(listener: Function1<Any?, Any?>) : BaseRecyclerAdapter(null) {

    /**
     * The position reported with view type 4; for example, with selectedPosition 2 only position 2
     * gets 4 and every other position gets 1.
     */
    @JvmField
    var selectedPosition = 0

    val listener: Function1<Any?, Any?> = listener

    override fun bindSelectedHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val indicatorHolder = holder as SliderIndicatorController
        // Items must be Banner instances, or the cast throws.
        val item = items[position]
        indicatorHolder.notifyIndicatorChanged(item as Banner)
    }

    /**
     * Binding is the same as in bindSelectedHolder, including the Banner cast.
     */
    override fun bindItemHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val indicatorHolder = holder as SliderIndicatorController
        val item = items[position]
        indicatorHolder.notifyIndicatorChanged(item as Banner)
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == selectedPosition) 4 else 1
    }

    override fun createSelectedHolder(parent: ViewGroup, listAdapter: ListAdapter2?): ClickableViewHolder {
        val binding = IndicatorItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        val adapterConfig = itemClickListener
        return SliderIndicatorController(binding, true, listener, adapterConfig)
    }

    override fun createHolder(parent: ViewGroup, listAdapter: ListAdapter2?): ClickableViewHolder {
        val binding = IndicatorItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        val adapterConfig = itemClickListener
        return SliderIndicatorController(binding, false, listener, adapterConfig)
    }
}
