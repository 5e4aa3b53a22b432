package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class SliderIndicatorAdapter(listener: Function1<Any?, Any?>) : BaseRecyclerAdapter(null) {

    var selectedPosition = 0

    val listener: Function1<Any?, Any?> = listener

    override fun onBindHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val indicatorHolder = holder as SliderIndicatorViewHolder
        // Items must be ContentBlock instances, or the cast throws.
        val item = items[position]
        indicatorHolder.notifyIndicatorChanged(item as ContentBlock)
    }

    override fun bindItemHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val indicatorHolder = holder as SliderIndicatorViewHolder
        val item = items[position]
        indicatorHolder.notifyIndicatorChanged(item as ContentBlock)
    }

    override fun getItemViewType(position: Int): Int {
        // Only selectedPosition reports type 4, so only it gets the selected holder. Changing
        // selectedPosition alone rebinds nothing; the affected positions must be notified.
        return if (position == selectedPosition) 4 else 1
    }

    override fun createSelectedHolder(parent: ViewGroup, listAdapter: ListAdapter2): ClickableViewHolder {
        val binding = IndicatorItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        val adapterConfig = ownerAdapter
        // The true flag marks the selected holder; createHolder passes false for all others.
        return SliderIndicatorViewHolder(binding, true, listener, adapterConfig)
    }

    override fun createHolder(parent: ViewGroup, listAdapter: ListAdapter2): ClickableViewHolder {
        val binding = IndicatorItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        val adapterConfig = ownerAdapter
        return SliderIndicatorViewHolder(binding, false, listener, adapterConfig)
    }
}
