/*
 * Binds subscription rows. Each position's item supplies a title and an optional icon, which is
 * loaded through Glide at a size derived from 25dp. Colours from the current theme are then
 * applied to the title, the buy-button background and both icons. onCreateViewHolder inflates the
 * row binding and hands the adapter's ec to the new holder.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zennetro.mybook.databinding.ItemSubscriptionGenericRowBinding

class SubscriptionGenericRowAdapter(
    ec: ListAdapter2?,
) : BaseRecyclerAdapter(ec) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val viewHolder = holder as SubscriptionGenericRowViewHolder
        // Every bound position must hold a SubscriptionItem, or the cast throws
        // ClassCastException.
        val item = items[i] as SubscriptionItem
        with(viewHolder.binding) {
            txtGuideTitle.text = item.title

            // A null icon skips the image request entirely, but the theming below still runs.
            item.icon?.let {
                val context = root.context
                val request = DeviceUtils.getGlideRequestManager(context)
                    .load(AppUtils.buildImageUrl(0, DeviceUtils.dpToPixelsWithContext(25f, context), it))
                AppUtils.buildImageUrl(0, DeviceUtils.dpToPixelsWithContext(25f, context), it)
                request.apply(AppUtils.imageRequestOptions())
                    .into(imgInfinityIcon)
            }

            // The theme is read again on every bind, so each row uses whatever theme is current
            // when it is bound.
            val themeManager = ThemeManager.getCurrentTheme()

            txtGuideTitle.setTextColor(themeManager.getThemeSize101(root.context))
            cvBuySubscriptionButton.background = themeManager.getThemeIcon116(root.context)

            // The icons are tinted with the same theme colour as the title text.
            val tintColor = themeManager.getThemeSize101(root.context)
            AppUtils.tintImageViews(tintColor, imgInfinityIcon, imgArrowIcon)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        ec: ListAdapter2?,
    ): SubscriptionGenericRowViewHolder {
        return SubscriptionGenericRowViewHolder(
            ItemSubscriptionGenericRowBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            ec
        )
    }
}
