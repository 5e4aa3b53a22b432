/*
 * A ListAdapter of ColorsModel swatches whose item identity comes from the model id. When
 * attached, it supplies a horizontal LinearLayoutManager if none is set. Each row is a 40dp square
 * ImageView built in code. Binding draws an oval background in the model's colour with a border
 * and shows a mark on the selected item. A click changes selection inside the current list,
 * redraws every row, then reports the clicked model.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.zennetro.mybook.R

/**
 * The quote card's colour choices (SharedTextFragment): a round swatch of each colour, the chosen one
 * marked in its content colour. A click marks it chosen and hands it to onItemClicked.
 */
class SharedTextAdapter(private val onItemClicked: (ColorsModel) -> Unit) :
    ListAdapter<ColorsModel, SharedTextAdapter.Holder>(Diff) {

    class Holder(val swatch: ImageView) : RecyclerView.ViewHolder(swatch)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (recyclerView.layoutManager == null) {
            // Runs only when no layout manager exists, so a manager set by the caller is kept.
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // Converts 40dp to pixels; at density 2.0 this gives 80px, and the end margin below gives
        // 20px.
        val size = (40 * parent.resources.displayMetrics.density).toInt()
        val swatch = ImageView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(size, size).apply { marginEnd = size / 4 }
        }
        return Holder(swatch)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val model = getItem(position)
        val context = holder.swatch.context
        holder.swatch.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(ContextCompat.getColor(context, model.color))
            // Stroke widths are raw pixels, 4 when selected and 1 otherwise, not scaled by
            // density.
            setStroke(if (model.isSelected) 4 else 1, ContextCompat.getColor(context, model.checkIconColor))
        }
        // Resource 0 clears the image, so a recycled row that was selected loses its mark.
        holder.swatch.setImageResource(if (model.isSelected) R.drawable.quote_card_mark else 0)
        holder.swatch.setColorFilter(ContextCompat.getColor(context, model.checkIconColor))
        holder.swatch.setOnClickListener {
            // Selection is changed inside the existing items, not by submitting a new list, so
            // DiffUtil sees no change and notifyDataSetChanged has to redraw all rows. The
            // identity test leaves exactly the clicked instance selected, even if another item is
            // equal to it.
            currentList.forEach { it.isSelected = it === model }
            notifyDataSetChanged()
            onItemClicked(model)
        }
    }

    private object Diff : DiffUtil.ItemCallback<ColorsModel>() {
        /**
         * The id decides whether two entries are the same item; data-class style equality decides
         * whether its contents changed.
         */
        override fun areItemsTheSame(oldItem: ColorsModel, newItem: ColorsModel) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: ColorsModel, newItem: ColorsModel) = oldItem == newItem
    }
}
