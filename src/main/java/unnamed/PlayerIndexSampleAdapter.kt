/*
 * Shows a list of BookFile rows in three kinds (header, selected and plain), each with its own
 * holder and binding. getViewType picks the kind for each position. Each bind method casts the
 * holder to the class its matching create method returns, so the view type constants, the create
 * methods and the bind methods must stay paired. Header rows are coloured from the current theme
 * when bound, while item rows hand their BookFile to their holder.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ir.privazo.dataprovider.data.BookFile
import ir.privazo.player.ui.fragments.index.PlayerIndexSampleFragment

class PlayerIndexSampleAdapter(val fragment: PlayerIndexSampleFragment) :
    DialogAdapterBase(fragment) {

    /**
     * Position drawn as the selected row; -1 matches no position, since positions start at 0.
     */
    var selectedIndex : Int = -1

    /**
     * The header test runs before the selection test: with selectedIndex 2 and a header at
     * position 2, that row is still drawn as a header.
     */
    override fun getViewType(position: Int): Int {

        (items[position] as BookFile).isPlayable
        // A header row carries -123456 in both its download id and its type
        return if ((items[position] as BookFile).downloadId == -123456 && (items[position] as BookFile).type == -123456)
            HEADER_ITEM_VIEW_TYPE else if (position == selectedIndex) SELECTED_ITEM_VIEW_TYPE else ITEM_VIEW_TYPE
    }

    override fun createHeaderViewHolder(parent: ViewGroup): RecyclerHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = IndexHeaderBinding.inflate(inflater, parent)
        return PlayerIndexSampleHeaderViewHolder(binding)
    }

    override fun createItemViewHolder(
        parent: ViewGroup,
        viewTypeInfo: ViewTypeInfo?
    ): RecyclerHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ContentItemBinding.inflate(inflater, parent)
        return PlayerIndexSampleItemViewHolder(binding, viewTypeInfo)
    }

    /**
     * Unlike the plain item holder, the selected holder receives the fragment instead of
     * viewTypeInfo.
     */
    override fun createSelectedItemViewHolder(
        parent: ViewGroup,
        viewTypeInfo: ViewTypeInfo?
    ): RecyclerHolder  {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ContentItemBinding.inflate(inflater, parent)
        return PlayerIndexSampleSelectedItemViewHolder(binding, fragment)
    }

    override fun bindItem(holder: RecyclerView.ViewHolder?, position: Int) {

        val viewHolder = holder as PlayerIndexSampleItemViewHolder
        val bookFile: BookFile = items[position] as BookFile
        viewHolder.bind(bookFile)
    }

    /**
     * Colours are read from the current theme on every bind, so rebinding after a theme change
     * repaints the header. When the title view is absent, only the background and divider are set.
     */
    override fun bindHeader(holder: RecyclerView.ViewHolder?, position: Int) {

        val viewHolder = holder as PlayerIndexSampleHeaderViewHolder
        val bookFile: BookFile = items[position] as BookFile
        val theme = ThemeResourceProvider.getCurrentTheme()
        val binding = viewHolder.binding
        val context = (binding.root as ConstraintLayout).context
        (binding.container as ConstraintLayout).setBackgroundColor(theme.getBackgroundColor(context))
        (binding.divider as View).setBackgroundColor(theme.getDividerColor(context))
        val textColor = theme.getTextColor(context)
        (binding.title as AppCompatTextView?)?.setTextColor(textColor)
    }

    override fun bindSelectedItem(holder: RecyclerView.ViewHolder?, position: Int) {

        val viewHolder = holder as PlayerIndexSampleSelectedItemViewHolder
        val bookFile: BookFile = items[position] as BookFile
        viewHolder.bind(bookFile)
    }

    companion object {
        const val ITEM_VIEW_TYPE = 1
        const val HEADER_ITEM_VIEW_TYPE = 0
        const val SELECTED_ITEM_VIEW_TYPE = 4
    }
}
