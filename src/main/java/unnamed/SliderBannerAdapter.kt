/*
 * Drives an endlessly scrolling banner slider. It reports a huge item count and maps each adapter
 * position back onto the banner list by modulo. For each banner it loads the image and sends image
 * taps to the click listener. Holders come from inflating the banner layout and binding its card
 * and image views by ID by hand, and creation throws if either view is absent.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import ir.zennetro.mybook.databinding.ItemSliderBannerBoxBinding

class SliderBannerAdapter(
    itemClickListener: ListAdapter2?
) : BaseRecyclerAdapter(itemClickListener) {

    /**
     * Holds the index into items of the banner bound most recently, not the adapter position.
     */
    var position: Int = 0

    override fun bindItemHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With no items nothing is bound, which also keeps the modulo below from dividing by zero.
        if (this.items.isEmpty()) return

        // Example: with 3 banners, adapter position 7 binds item 7 % 3 = 1.
        this.position = position % items.size

        val bannerHolder = holder as SliderBannerViewHolder
        val banner = this.items[this.position] as Banner

        val binding = bannerHolder.binding

        val context = (binding.root as ConstraintLayout).context

        val imageUrl = banner.imageUrl
        val image = binding.image as AppCompatImageView

        AppUtils.loadImageWithPlaceholder(context, imageUrl, image, null)
        // The click reports holder.adapterPosition, which is the large unwrapped position, not the
        // item index.
        bannerHolder.listener?.let { listener ->
            image.setOnClickListener { view -> listener.onItemClick(bannerHolder.adapterPosition, view) }
        }
    }

    // A very large count lets the slider scroll endlessly; positions wrap around the items.
    override fun getItemCount(): Int {
        return if (this.items.isEmpty()) 0 else Int.MAX_VALUE
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_BANNER
    }

    override fun createHolder(parent: ViewGroup, itemClickListener: ListAdapter2?): ClickableViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_home_banner_slider_banner, parent, false)

        // missingId follows the lookup in progress, so the exception names the first view not
        // found.
        var missingId = R.id.card
        val card = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.card)
        if (card != null) {
            missingId = R.id.image
            val image = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.image)
            if (image != null) {
                val binding = ItemSliderBannerBoxBinding(view as ConstraintLayout, card, image)
                val viewHolder = SliderBannerViewHolder(binding, itemClickListener)

                return viewHolder
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        const val VIEW_TYPE_BANNER = 1
    }
}
