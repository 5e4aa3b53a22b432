/*
 * Binds a category item into a row of title, expand icon and badge image, painting each in the
 * category's own colour or, when it has none, the current theme's colour. Items whose data is not
 * a CategoryWrapper are skipped, which leaves the row as previously bound. The icon is shown (0,
 * VISIBLE) only when the category has children and is otherwise gone (8, GONE). The badge is
 * loaded from the icon URL at a 25dp size and is hidden when that URL is empty.
 */
package unnamed

import android.content.Context

class AudienceCategoryViewHolder(
    private val context: Context,
    private val binding: CommentRatingBinding,
    private val callback3: Function2<Any?, Any?, Any?>,
) : BaseItemViewHolder(context, binding, callback3) {

    @Override
    override fun bindItem(item: AdapterItem) {
        val audienceCategory = item.data
        if (audienceCategory !is CategoryWrapper) {
            return
        }
        val category3 = audienceCategory
        // This runs first, so the category colours set below on title, icon and badge replace the
        // theme colours it sets.
        applyTheme(ThemeManager.getCurrentTheme())
        binding.title.text = category3.title

        val color = category3.color
        if (color != null) {
            binding.title.setTextColor(AppUtils.intColor(color))
        } else {
            binding.title.setTextColor(ThemeManager.getCurrentTheme().getThemeSize114(context))
        }

        val children = category3.children
        if (children != null) {
            binding.icon.visibility = 0
            val color1 = category3.color
            if (color1 != null) {
                binding.icon.setColorFilter(AppUtils.intColor(color1))
            } else {
                binding.icon.setColorFilter(ThemeManager.getCurrentTheme().getThemeSize114(context))
            }
        } else {
            binding.icon.visibility = 8
        }

        val tabItemIcon = binding.badge
        // The badge is made visible first, because a recycled row may have hidden it for an
        // earlier item that had no icon URL.
        tabItemIcon.visibility = 0
        val color2 = category3.color
        if (color2 != null) {
            tabItemIcon.setColorFilter(AppUtils.intColor(color2))
        } else {
            tabItemIcon.setColorFilter(ThemeManager.getCurrentTheme().getThemeSize114(context))
        }

        if (!AppUtils.isNullOrEmpty(category3.iconUrl)) {
            val iconUrl = category3.iconUrl
            val request = DeviceUtils.getGlideRequestManager(context)
                .load(AppUtils.buildImageUrl(0, DeviceUtils.dpToPixelsWithContext(25.0f, context), iconUrl))
            AppUtils.buildImageUrl(0, DeviceUtils.dpToPixelsWithContext(25.0f, context), iconUrl)
            request.apply(AppUtils.imageRequestOptions()).into(tabItemIcon)
        } else {
            tabItemIcon.visibility = 8
        }
    }

    /**
     * Gives title, badge and icon one theme colour and gives the container and frame separate
     * theme backgrounds, so calling it alone also overwrites the category colours that bindItem
     * applied.
     */
    @Override
    override fun applyTheme(themeProvider: AppTheme) {
        binding.title.setTextColor(themeProvider.getThemeSize114(context))
        binding.badge.setColorFilter(themeProvider.getThemeSize114(context))
        binding.icon.setColorFilter(themeProvider.getThemeSize114(context))
        binding.container.setBackgroundColor(themeProvider.getThemeSize99(context))
        binding.frame.setBackgroundColor(themeProvider.getThemeSize2(context))
    }
}
