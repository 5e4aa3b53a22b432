/*
 * Shows ShortcutTagItem entries in a RecyclerView, switching between clickable tag holders and
 * shimmer placeholder holders by the isShimmer flag. The base adapter calls one of the create
 * methods to inflate a holder, each setting its own left and right margins, then one of the three
 * bind methods, which all cast the item and holder the same way. getItemViewType separates the
 * first, last and middle positions as types 0, 2 and 1. isShimmer is read both at creation and at
 * binding, so holders and binds must see the same value.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zennetro.mybook.databinding.ItemShortcutTagBinding
import ir.zennetro.mybook.databinding.ItemShortcutTagShimmerBinding

class ShortcutTagAdapter(listener: ListAdapter2) : BaseRecyclerAdapter(listener) {

    /**
     * Must be set before holders are created and left unchanged while they exist, because binding
     * casts to the holder type this flag names.
     */
    var isShimmer = false

    /**
     * Shimmer holders only get bindTheme, while real holders get the full bind; both cast the item
     * at this position to ShortcutTagItem.
     */
    override fun onBindHolder(h: RecyclerView.ViewHolder, position: Int) {
        if (isShimmer) {
            val holder = h as ShortcutShimmerViewHolder
            holder.bindTheme(items[position] as ShortcutTagItem)
        } else {
            val holder = h as ShortcutViewHolder
            holder.bind(items[position] as ShortcutTagItem)
        }
    }

    override fun bindViewHolder(h: RecyclerView.ViewHolder, position: Int) {
        if (isShimmer) {
            val holder = h as ShortcutShimmerViewHolder
            holder.bindTheme(items[position] as ShortcutTagItem)
        } else {
            val holder = h as ShortcutViewHolder
            holder.bind(items[position] as ShortcutTagItem)
        }
    }

    override fun rebindViewHolder(h: RecyclerView.ViewHolder, position: Int) {
        if (isShimmer) {
            val holder = h as ShortcutShimmerViewHolder
            holder.bindTheme(items[position] as ShortcutTagItem)
        } else {
            val holder = h as ShortcutViewHolder
            holder.bind(items[position] as ShortcutTagItem)
        }
    }

    /**
     * For five items, position 0 gives 0, position 4 gives 2 and positions 1 to 3 give 1. With one
     * item, position 0 matches the first branch and gives 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 0
            items.size - 1 -> 2
            else -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): ClickableViewHolder = if (isShimmer) {
        ShortcutShimmerViewHolder(
            ItemShortcutTagShimmerBinding.inflate(
                LayoutInflater.from(
                    parent.context
                )
            ).apply {
                // Inflating without a parent leaves the root without layout params, so
                // wrap-content params are set here with 20dp on the left and 4dp on the right.
                root.layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(
                        AppUtils.dpToPx(20, parent.context), 0, AppUtils.dpToPx(4, parent.context), 0
                    )
                }
            })
    } else {
        ShortcutViewHolder(
            ItemShortcutTagBinding.inflate(LayoutInflater.from(parent.context)).apply {
                root.layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(
                        AppUtils.dpToPx(20, parent.context), 0, AppUtils.dpToPx(4, parent.context), 0
                    )
                }
            }, listener
        )
    }

    /**
     * Builds the same holders as onCreateViewHolder but with the margins mirrored: 4dp on the
     * left, 20dp on the right.
     */
    override fun onCreateViewHolderWithMargins(parent: ViewGroup): ClickableViewHolder {
        return if (isShimmer) {
            ShortcutShimmerViewHolder(
                ItemShortcutTagShimmerBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    )
                ).apply {
                    root.layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(
                            AppUtils.dpToPx(4, parent.context), 0, AppUtils.dpToPx(20, parent.context), 0
                        )
                    }
                })
        } else {
            ShortcutViewHolder(
                ItemShortcutTagBinding.inflate(LayoutInflater.from(parent.context)).apply {
                    root.layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(
                            AppUtils.dpToPx(4, parent.context), 0, AppUtils.dpToPx(20, parent.context), 0
                        )
                    }
                }, listener)
        }
    }

    /**
     * No margins are set here, and the regular holder gets adapterListener instead of the
     * adapter's own listener; the shimmer holder takes no listener.
     */
    override fun onCreateViewHolderWithListener(parent: ViewGroup, adapterListener: ListAdapter2): ClickableViewHolder {
        return if (isShimmer) {
            ShortcutShimmerViewHolder(ItemShortcutTagShimmerBinding.inflate(LayoutInflater.from(parent.context)))
        } else {
            ShortcutViewHolder(ItemShortcutTagBinding.inflate(LayoutInflater.from(parent.context)), adapterListener)
        }
    }
}
