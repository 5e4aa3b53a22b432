/*
 * Feeds Avatar items to a RecyclerView for picking a profile avatar. resolveViewType picks a view
 * code for each position from the item name and selectedPosition. The create methods inflate item
 * bindings into holders, and one of them adds a theme-colored border to the avatar image. The bind
 * methods cast the holder and the item at that position, then pass the Avatar to the holder.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zennetro.mybook.databinding.ItemProfileAvatarBinding
import ir.zennetro.mybook.databinding.ItemProfileAvatarShimmerBinding

class ChooseProfileAvatarAdapter(
    callback: ListAdapter2
) : RecyclerAdapter(callback) {

    /**
     * Starts at 0, so the first row counts as selected until this is set. A value outside the item
     * range makes no row selected.
     */
    var selectedPosition = 0

    // 4: shimmer placeholder, 3: selected avatar, 1: plain avatar
    override fun resolveViewType(position: Int): Int {
        // Throws ClassCastException if the item at this position is not an Avatar.
        val item = items[position] as Avatar
        return when {
            // The placeholder check runs before the selection check, so a shimmer item at
            // selectedPosition still gets 4. For example, with selectedPosition 2, a shimmer item
            // at 2 yields 4 and a real avatar there yields 3.
            item.name == "ShimmerName" -> 4
            position == selectedPosition -> 3
            else -> 1
        }
    }

    override fun createShimmerViewHolder(
        parent: ViewGroup,
        listAdapter2: ListAdapter2
    ): ClickableViewHolder =
        ChooseProfileAvatarShimmerRecyclerViewHolder(
            ItemProfileAvatarShimmerBinding
                .inflate(LayoutInflater.from(parent.context)),
            listAdapter2
        )

    override fun createAvatarViewHolder(
        parent: ViewGroup,
        listAdapter2: ListAdapter2
    ): ClickableViewHolder = ChooseProfileAvatarRecyclerViewHolder(
        ItemProfileAvatarBinding
            .inflate(LayoutInflater.from(parent.context)),
        listAdapter2
    )

    override fun createAvatarViewHolderWithBorder(
        parent: ViewGroup,
        listAdapter2: ListAdapter2
    ): ClickableViewHolder = ItemProfileAvatarBinding
        .inflate(LayoutInflater.from(parent.context)).apply {
            cimgProfileAvatar.apply {
                setBorderColor(
                    ThemeUtils.getCurrentTheme()
                        .borderColor(root.context)
                )
                setBorderWidth(
                    AppUtils.dpToPx(4, parent.context).toFloat()
                )
            }
        }.let { binding ->
            ChooseProfileAvatarRecyclerViewHolder(binding, listAdapter2)
        }

    override fun bindShimmerViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ChooseProfileAvatarShimmerRecyclerViewHolder
        val item = items[position] as Avatar
        ThemeUtils.getCurrentTheme()
    }

    override fun bindAvatarViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ChooseProfileAvatarRecyclerViewHolder
        val item = items[position] as Avatar
        holder.bind(item)
    }

    /**
     * Binds the same way as bindAvatarViewHolder, because the border comes from creation rather
     * than from binding.
     */
    override fun bindAvatarViewHolderAt(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ChooseProfileAvatarRecyclerViewHolder
        val item = items[position] as Avatar
        holder.bind(item)
    }

}
