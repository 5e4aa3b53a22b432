/*
 * Binds one search result row, with the layout fixed by viewType at construction. For viewType 0,
 * a MiniSearchItem shows its search value next to a fixed search icon. For any other viewType, a
 * SearchItem shows its text with the first match of its term colored, plus no image, a small icon
 * or a cover, chosen from the icon type and subscription. After binding, bindItem calls applyTheme
 * with the current theme.
 */
package unnamed

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View

class SearchItemViewHolder(
    val context: Context,
    val binding: SearchItemBinding,
    callback: Function2<*, *, *>,
    val viewType: Int
) : BaseItemViewHolder(context, binding, callback) {

    public override fun bindItem(listItem: ListItem) {
        val item: Any? = listItem.item
        // A holder only ever binds one of the two item classes. An item of any other class falls
        // through the when, and the views keep their earlier state.
        if (viewType == 0) {
            when (item) {
                is MiniSearchItem -> {
                    binding.titleView.text = item.searchValue
                    binding.coverView.visibility = View.GONE
                    binding.iconView.visibility = View.VISIBLE
                    getGlideRequestManager(context).load(R.drawable.ic_search_small).into(binding.iconView)
                    applyTheme(ThemeManager.getCurrentTheme())
                }
            }
        } else {
            when (item) {
                is SearchItem -> {
                    // A null value throws here. An empty value skips the title, so it keeps the
                    // text from an earlier binding.
                    val text = item.value!!
                    val searchItem = item.term
                    if (text.isNotEmpty()) {
                        // indexOf is case-sensitive and finds only the first match, and a null
                        // term yields -1 and plain text. Example: text "red rose" with term "rose"
                        // gives index 4.
                        val index = searchItem?.let { text.indexOf(string = it) } ?: -1
                        if (index != -1) {
                            val ss = SpannableStringBuilder(text)
                            val contrastSpan =
                                ForegroundColorSpan(ThemeManager.getCurrentTheme().getThemeSize114(context))
                            // The !! holds because the index is only non-negative when the term
                            // was non-null. With index 4 and length 4, the span covers characters
                            // 4 to 7.
                            val strLen: Int = searchItem!!.length
                            ss.setSpan(
                                contrastSpan,
                                index,
                                index + strLen,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            binding.titleView.setSpannableStringBuilder(ss)
                        } else binding.titleView.text = text
                    }

                    // The icon layout depends on the icon type and, for types 2 and 3, on the subscription.
                    val data = item.data
                    val icon = data.icon
                    // Icon type 0 gives kind 2. Type 2 gives 4 with subscription 1, else 5. Type 3
                    // gives 3 with subscription 1, else 0. Any other type or a null icon gives 1.
                    // Example: type 3 with subscription 0 picks kind 0.
                    val kind = if (icon != null) {
                        when (icon.type) {
                            0 -> 2
                            2 -> if (data.subscription == 1) 4 else 5
                            3 -> if (data.subscription == 1) 3 else 0
                            else -> 1
                        }
                    } else 1
                    val serviceHolder = ServiceHolder2(item, binding, kind)

                    when (serviceHolder.kind) {
                        // Kind 1 hides both images, leaving a text-only row, and is the only
                        // branch that does not read the icon.
                        1 -> {
                            binding.iconView.visibility = View.GONE
                            binding.coverView.visibility = View.GONE
                            binding.iconView.setColorFilter(ThemeManager.getCurrentTheme().getThemeSize97(context))
                        }
                        // Kind 2 shows the icon image in the small icon view instead of a cover,
                        // requested at a 25 dp height with width 0.
                        2 -> {
                            val coverImageUrl = item.data.icon!!.imageUrl

                            binding.coverView.visibility = View.GONE
                            binding.iconView.visibility = View.VISIBLE
                            getGlideRequestManager(context).load(
                                AppUtils.appendSizeParams(
                                    w = 0,
                                    h = dpToPixelsWithContext(dp = 25f, context).toInt(),
                                    url = coverImageUrl
                                )
                            ).into(binding.iconView)
                            binding.iconView.setColorFilter(ThemeManager.getCurrentTheme().getThemeSize97(context))
                        }

                        // Kinds 0 and 3 use a 50 dp audiobook-style cover with the top band
                        // hidden. Kind 3 also lays out the corner badge and a band height of 12.
                        0 -> {
                            val coverImageUrl = item.data.icon!!.imageUrl
                            binding.iconView.visibility = View.GONE
                            binding.coverView.visibility = View.VISIBLE
                            binding.coverView.setAudioBookCover(true)
                            // Each cover branch sets the width itself, because the view keeps
                            // whatever width, 45 or 50 dp, an earlier binding left.
                            binding.coverView.layoutParams.width =
                                dpToPixelsWithContext(50f, context)
                            binding.coverView.loadCoverFromUrl(coverImageUrl, true)
                            binding.coverView.hideTopBand()
                            binding.iconView.setColorFilter(ThemeManager.getCurrentTheme().getThemeSize97(context))
                        }

                        // Kind 4 uses a 45 dp cover that keeps its top band and adds the corner
                        // badge. Kind 5 and other values reach the last branch, which gives a 45
                        // dp cover with no badge and the top band hidden.
                        4 -> {
                            val coverImageUrl = item.data.icon!!.imageUrl
                            binding.iconView.visibility = View.GONE
                            binding.coverView.visibility = View.VISIBLE
                            binding.coverView.setAudioBookCover(false)
                            binding.coverView.layoutParams.width =
                                dpToPixelsWithContext(45f, context)
                            binding.coverView.loadCoverFromUrl(coverImageUrl, true)
                            binding.coverView.layoutCornerIcon(binding.coverView.badgeImage, 12f)
                            binding.coverView.updateBandHeight(12f, true, false)
                            binding.iconView.setColorFilter(ThemeManager.getCurrentTheme().getThemeSize97(context))
                        }

                        3 -> {
                            val coverImageUrl = item.data.icon!!.imageUrl
                            binding.iconView.visibility = View.GONE
                            binding.coverView.visibility = View.VISIBLE
                            binding.coverView.setAudioBookCover(true)
                            binding.coverView.layoutParams.width =
                                dpToPixelsWithContext(50f, context)
                            binding.coverView.loadCoverFromUrl(coverImageUrl, true)
                            binding.coverView.hideTopBand()
                            binding.coverView.layoutCornerIcon(binding.coverView.badgeImage, 12f)
                            binding.coverView.updateBandHeight(12f, true, false)
                            binding.iconView.setColorFilter(ThemeManager.getCurrentTheme().getThemeSize97(context))
                        }

                        else -> {
                            val coverImageUrl = item.data.icon!!.imageUrl
                            binding.iconView.visibility = View.GONE
                            binding.coverView.visibility = View.VISIBLE
                            binding.coverView.setAudioBookCover(false)
                            binding.coverView.layoutParams.width =
                                dpToPixelsWithContext(45f, context)
                            binding.coverView.loadCoverFromUrl(coverImageUrl, true)
                            binding.coverView.hideTopBand()
                            binding.iconView.setColorFilter(ThemeManager.getCurrentTheme().getThemeSize97(context))
                        }
                    }
                    // For viewTypes other than 0, applyTheme sets only the background, so the icon
                    // keeps the color filter set above.
                    applyTheme(ThemeManager.getCurrentTheme())
                }
            }
        }
    }

    /**
     * Both view types share the container background. viewType 0 also recolors the title and
     * replaces the icon's color filter.
     */
    override fun applyTheme(theme: ThemeProvider):Unit{
        if(viewType ==0){
            binding.container.background = theme.getThemeIcon81(context)
            binding.titleView.setTextColor(theme.getThemeSize73(context))
            binding.iconView.setColorFilter(theme.getThemeSize4(context))
        }else{
            binding.container.background = theme.getThemeIcon81(context)
        }
    }
}
