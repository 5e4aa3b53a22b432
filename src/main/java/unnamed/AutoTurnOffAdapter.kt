/*
 * Binds the rows of an auto-turn-off option list in a dialog, drawing each AutoTurnOffOption label
 * on an inflated card in colours from the current theme. resolveItemViewType gives the row at
 * selectedPosition its own view type, and the two create and bind pairs build and fill either an
 * ItemViewHolder or a SelectedItemViewHolder. The selected style shows the check icon and tints
 * the title and icon with the accent colour, while the plain style hides the icon. In both styles
 * the card background follows the holder's own isSelected flag, not selectedPosition.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.privazo.player.ui.dialogs.AutoTurnOffDialogFragment

internal class AutoTurnOffAdapter(
        fragment: AutoTurnOffDialogFragment,
        val multiSelect: Boolean,
) : DialogAdapterBase(fragment) {

  /**
   * Row index that gets the selected view type; it starts at 0, so the first row is drawn as
   * selected until this is changed.
   */
  var selectedPosition: Int = 0

    override fun bindDialogViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ItemViewHolder
        val option = items[position] as AutoTurnOffOption
        val binding = holder.binding

        // Hidden explicitly on every bind so a plain row never keeps a visible check icon.
        binding.checkIcon.visibility = View.GONE
        val text = option.label
        binding.title.text = text

        val theme = ThemeManager.getCurrentTheme()
        val selected = holder.isSelected
        if (!selected) {
            binding.card.setBackgroundColor(theme.getItemBackgroundColor(binding.card.context))
        } else {
            binding.card.setBackgroundColor(theme.getSelectedItemBackgroundColor(binding.card.context))
        }
        val separatorColor = theme.getDividerColor(binding.card.context)
        binding.divider.setBackgroundColor(separatorColor)
        binding.title.setTextColor(theme.getTextColor(binding.card.context))
    }

    override fun bindSelectedViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as SelectedItemViewHolder
        val option = items[position] as AutoTurnOffOption
        holder.binding.checkIcon.visibility = View.VISIBLE
        val container = holder.binding
        val text = option.label
        container.title.text = text

        val theme = ThemeManager.getCurrentTheme()
        val selected = holder.isSelected
        if (!selected) {
            container.card.setBackgroundColor(theme.getItemBackgroundColor(container.card.context))
        } else {
            container.card.setBackgroundColor(theme.getSelectedItemBackgroundColor(container.card.context))
        }
        val separatorColor = theme.getDividerColor(container.card.context)
        container.divider.setBackgroundColor(separatorColor)
        container.title.setTextColor(theme.getAccentColor(container.card.context))
        container.checkIcon.setColorFilter(theme.getAccentColor(container.card.context))
    }


    override fun onCreateDialogViewHolder(
            parent: ViewGroup,
            viewType: ViewTypeInfo
    ): BaseViewHolder {
        val binding =
                RecyclerHolder.inflateCard(LayoutInflater.from(parent.context), parent)
        // The multiSelect flag is handed to each holder, and both creators inflate the same card
        // layout.
        return ItemViewHolder(binding, fragment, multiSelect)
    }

    override fun onCreateSelectedViewHolder(parent: ViewGroup, viewType: ViewTypeInfo): BaseViewHolder {
        val binding =
                RecyclerHolder.inflateCard(LayoutInflater.from(parent.context), parent)
        return SelectedItemViewHolder(binding, fragment, multiSelect)
    }

    /**
     * With selectedPosition = 2, position 2 yields 4 and every other position yields 1.
     */
    override fun resolveItemViewType(position: Int): Int {
        return if (position == selectedPosition) {
            SELF_ITEM_SELECTED_TYPE
        } else {
            1
        }
    }

    private companion object {
        private const val SELF_ITEM_SELECTED_TYPE = 4
    }
}
