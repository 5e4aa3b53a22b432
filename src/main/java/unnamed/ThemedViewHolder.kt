/*
 * A single view holder type serves three bindings, and the secondary constructor used sets the
 * kind: 0 for BookCoverView, 1 for CommentBinding, 2 for FragmentBinding. bindItem applies the
 * current theme on each bind, for kinds 0 and 1 only when the item data has the type they expect.
 * applyTheme recolors only the comment binding and leaves the others unchanged.
 */
package unnamed

import android.content.Context
import ir.privazo.dataprovider.data.BookWrapper

class ThemedViewHolder private constructor(
    private val kind: Int,
    private val itemContext: Context,
    private val binding: Any?,
    listener: ((Any?, Any?) -> Unit)?,
) : BaseItemViewHolder(itemContext, binding, listener) {

    constructor(context: Context, binding: BookCoverView?, listener: ((Any?, Any?) -> Unit)?) :
        this(0, context, binding, listener)

    constructor(context: Context, binding: CommentBinding, listener: ((Any?, Any?) -> Unit)?) :
        this(1, context, binding, listener)

    constructor(context: Context, binding: FragmentBinding?, listener: ((Any?, Any?) -> Unit)?) :
        this(2, context, binding, listener)

    override fun bindItem(item: ItemState) {
        val data = item.data
        when (kind) {
        0 -> {
            // Data that is not a BookWrapper leaves both the cover and the theme as they were.
            if (data is BookWrapper) {
                (binding as BookCoverView).setBook(data)
                val theme = ThemeManager.getCurrentTheme()
                applyTheme(theme)
            }
        }

        1 -> if (data is ImageUrlItem) {
            val theme = ThemeManager.getCurrentTheme()
            applyTheme(theme)
        }

        else -> {
            val theme = ThemeManager.getCurrentTheme()
            applyTheme(theme)
        }
        }
    }

    override fun applyTheme(theme: ThemeColors) {
        when (kind) {
        // The root and both dividers take colors resolved against the item's context.
        1 -> with(binding as CommentBinding) {
            root.setBackgroundColor(theme.getBackgroundColor(itemContext))
            firstDivider.setBackgroundColor(theme.getDividerColor(itemContext))
            secondDivider.setBackgroundColor(theme.getDividerColor(itemContext))
        }

        else -> {
        }
        }
    }
}
