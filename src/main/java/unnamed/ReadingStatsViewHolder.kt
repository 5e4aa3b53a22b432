/*
 * Drives a library header row that holds four clickable cards, a status row, a secondary row, a
 * count title, filter chips and a pulsing badge. Card clicks are forwarded to the
 * LibraryItemUpdater, and everything else is recoloured from a cached theme according to two
 * flags, selectionMode and highlighted, which setSelectionMode and setHighlighted update before
 * they repaint. setTheme stores the theme and repaints every part, and the painters that read the
 * field see a new theme only after that call. The badge pulse is tied to window attachment and to
 * the animating and pendingShow flags, and updateLayoutWidths rearranges the cards by orientation
 * whenever the container's width changes.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip

internal class ReadingStatsViewHolder(
    val binding: ReadingStatsBinding,
    private val listener: LibraryItemUpdater
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Filter state read by applyTheme: the reminder card looks enabled only while this is empty.
     */
    var items: LibraryFilter = LibraryFilter.EMPTY
    private var selectionMode: Boolean = false
    private var highlighted: Boolean = false
    /**
     * Set when the badge should pulse, so the attach listener can start a pulse that was requested
     * while the view was detached.
     */
    private var animating: Boolean = false
    private var pendingShow: Boolean = false
    private var badgeAnimator: ValueAnimator? = null
    /**
     * Read by setHighlighted, setSelectionMode and styleChip instead of a parameter, so it must
     * hold the last theme passed to setTheme.
     */
    private var theme: ThemeResourceProvider = ThemeManager.getCurrentTheme()

    init {
        binding.favoritesCard.setOnClickListener { listener.openFavorites() }
        binding.finishedBooksCard.setOnClickListener { listener.showFinishedBooks() }
        binding.buyBookCard.setOnClickListener { listener.showBuyBook() }
        binding.reminderCard.setOnClickListener { listener.showReminder() }

        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // animating can only be true here if setBadgeVisible set it since the last detach,
                // because detaching calls stopBadgeAnimation, which clears the flag.
                if (animating && !pendingShow) startBadgeAnimation()
            }

            override fun onViewDetachedFromWindow(v: View) {
                stopBadgeAnimation(true)
            }
        })

        // Only a width change matters here, since the landscape minimum widths are computed from
        // the container width.
        binding.cardsContainer.addOnLayoutChangeListener { _, left, _, right, _, oldLeft, _, oldRight, _ ->
            val newWidth = right - left
            val oldWidth = oldRight - oldLeft
            if (newWidth != oldWidth) {
                updateLayoutWidths()
            }
        }
        setTheme(ThemeManager.getCurrentTheme())
    }

    /**
     * The buy-book and reminder cards stop taking clicks in selection mode. A pressed look, set by
     * either highlighted or selectionMode, paints both titles and icons in the selected colour.
     * Without it, the reminder text turns grey and its icon tint flag flips once items is
     * non-empty.
     */
    fun applyTheme(theme: ThemeResourceProvider) {
        val b = binding
        val context = b.root.context
        val isReminderEnabled = items.isEmpty()

        val showPressedState = highlighted || selectionMode

        b.buyBookCard.apply {
            isClickable = !selectionMode
            background = AppUtils.createRippleBackground(context, theme, false)
        }

        b.reminderCard.apply {
            isClickable = !selectionMode
            // The ripple flag is true only when items is non-empty and no pressed look is shown;
            // the buy-book card always passes false.
            background = AppUtils.createRippleBackground(context, theme, !isReminderEnabled && !showPressedState)
        }

        b.run {
            if (showPressedState) {
                theme.getSelectedColor(context).also {
                    buyBookTitle.setTextColor(it)
                    buyBookIcon.setColorFilter(it)
                    reminderTitle.setTextColor(it)
                    reminderIcon.setColorFilter(it)
                }
            } else {
                buyBookTitle.setTextColor(theme.getPrimaryTextColor(context))
                AppUtils.tintIcon(buyBookIcon, theme, false)
                reminderTitle.setTextColor(
                    if (isReminderEnabled) theme.getPrimaryTextColor(context)
                    else ContextCompat.getColor(context, R.color.grey_three_with_alpha)
                )
                AppUtils.tintIcon(reminderIcon, theme, !isReminderEnabled)
            }
        }
    }

    fun applyStatusColors(theme: ThemeResourceProvider) = with(binding) {
        val context = root.context
        if (selectionMode) {
            val color = theme.getSelectedColor(context)
            statusTitle.setTextColor(color)
            statusIcon.setColorFilter(color)
            statusEndIcon.setColorFilter(color)
        } else {
            statusTitle.setTextColor(theme.getPrimaryTextColor(context))
            // Themes with id 2 or 3 draw the start icon with iconSecondaryColor instead of
            // getIconColor; outside selection mode the end icon always uses iconSecondaryColor.
            statusIcon.setColorFilter(if (theme.id() == 2 || theme.id() == 3) {
                theme.iconSecondaryColor(context)
            } else theme.getIconColor(context))
            statusEndIcon.setColorFilter(theme.iconSecondaryColor(context))
        }
    }

    fun applySecondaryColors(theme: ThemeResourceProvider) = with(binding) {
        val context = root.context
        if (selectionMode) {
            val c = theme.getSelectedColor(context)
            secondaryTitle.setTextColor(c)
            secondaryIcon.setColorFilter(c)
            secondaryEndIcon.setColorFilter(c)
        } else {
            secondaryTitle.setTextColor(theme.getPrimaryTextColor(context))
            // Follows the same id 2 and 3 rule as the status row.
            secondaryIcon.setColorFilter(if (theme.id() == 2 || theme.id() == 3) {
                theme.iconSecondaryColor(context)
            } else theme.getIconColor(context))
            secondaryEndIcon.setColorFilter(theme.iconSecondaryColor(context))
        }
    }

    fun showCount(count: Int) = with(binding) {
        // The count is turned into localized digits before it is inserted into the format string.
        overviewTitle.text = root.context.getString(
            R.string.reading_stats_overview_title,
            NumberFormatter.localizeDigits(count.toString())
        )
    }

    fun setHighlighted(isHighlighted: Boolean, animate: Boolean) = with(binding) {
        val alpha = if (isHighlighted) 1f else 0f
        // An animated change fades the overlay over 200 ms; otherwise the alpha jumps straight to
        // 0 or 1.
        if (animate) {
            highlightOverlay.animate().alpha(alpha).setDuration(200)
        } else {
            highlightOverlay.alpha = alpha
        }
        // Stored before applyTheme, which reads it to decide whether to show the pressed colours.
        highlighted = isHighlighted
        applyTheme(theme)
    }

    fun setBadgeVisible(visible: Boolean, isUnreadBadge: Boolean) = with(binding) {
        badgeContainer.visibility = if (visible) View.VISIBLE else View.GONE
        badgeSpacer.visibility = if (visible) View.VISIBLE else View.GONE
        // Recomputed because showing or hiding the badge container changes what shares the row.
        updateLayoutWidths()

        val showBadgeIcon = visible && isUnreadBadge
        libraryReadingStatsBadge.visibility = if (showBadgeIcon) View.VISIBLE else View.GONE

        // If the badge is shown while the view is detached, only animating is set and the attach
        // listener starts the pulse later. If the badge is hidden, the pulse stops and pendingShow
        // is cleared.
        if (showBadgeIcon) {
            if (!pendingShow) {
                animating = true
                if (root.isAttachedToWindow) startBadgeAnimation()
            }
        } else {
            stopBadgeAnimation(true)
        }
    }

    fun setSelectionMode(selectionMode: Boolean) {
        this.selectionMode = selectionMode
        with(binding) {
            // In portrait the cards row disappears during selection mode; in landscape it stays
            // visible.
            cardsContainer.visibility = if (selectionMode &&
                root.context.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
            ) View.GONE else View.VISIBLE

            // These painters read the selectionMode field, so the field is assigned above before
            // any of them run.
            applyTheme(theme)
            applyStatusColors(theme)
            applySecondaryColors(theme)

            overviewTitle.setTextColor(
                if (selectionMode)
                    theme.getSelectedColor(root.context)
                else
                    theme.getSecondaryTextColor(root.context)
            )
            refreshChips()
        }
    }

    /**
     * Scale is reset to 1 so a cancelled pulse never leaves the badge enlarged; only a full stop
     * also clears pendingShow.
     */
    fun stopBadgeAnimation(fullStop: Boolean) {
        badgeAnimator?.cancel()
        badgeAnimator = null
        with(binding) {
            libraryReadingStatsBadge.scaleX = 1f
            libraryReadingStatsBadge.scaleY = 1f
        }
        animating = false
        if (fullStop) {
            pendingShow = false
        }
    }

    /**
     * A new drawable is built on each call, so the two cards never share one instance.
     */
    fun createBackground(theme: ThemeResourceProvider): GradientDrawable {
        val context = binding.root.context
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(theme.getCardBackgroundColor(context))
            cornerRadius = context.resources.getDimension(R.dimen.reading_stats_card_corner_radius)
        }
    }

    /** A filter chip's close icon clears that filter group. */
    fun onChipClosed(group: SubtitleType) {
        listener.onFilterGroupCleared(group)
    }

    /**
     * mapNotNull skips any child of the group that is not a Chip.
     */
    fun refreshChips() = with(binding) {
        (0 until chipGroup.childCount)
            .mapNotNull { chipGroup.getChildAt(it) as? Chip }
            .forEach(::styleChip)
    }

    fun startBadgeAnimation() {
        // Returning while an animator runs keeps two animators from driving the same scale values.
        val running = badgeAnimator?.isRunning == true
        if (running) return
        val v = binding.libraryReadingStatsBadge
        v.scaleX = 1f
        v.scaleY = 1f
        // Only end values are given, so each pass animates from the current scale of 1 to 1.2.
        val pvhX = PropertyValuesHolder.ofFloat("scaleX", 1.2f)
        val pvhY = PropertyValuesHolder.ofFloat("scaleY", 1.2f)
        val animator = ObjectAnimator.ofPropertyValuesHolder(v, pvhX, pvhY).apply {
            duration = 500
            // Seven repeats in REVERSE mode give eight 500 ms passes, 4 seconds in all, ending
            // back at scale 1.
            repeatCount = 7
            repeatMode = ValueAnimator.REVERSE
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    v.scaleX = 1f
                    v.scaleY = 1f
                    // Cancelling an Animator also calls onAnimationEnd, so this reset runs on stop
                    // as well as on natural completion.
                    if (!pendingShow) animating = false
                }
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        badgeAnimator = animator
        animator.start()
    }

    fun styleChip(chip: Chip) {
        if (selectionMode) {
            val context = chip.context
            val color = theme.getSelectedColor(context)
            // In selection mode the chip background uses the dark screen background when the
            // theme's palette is dark, and the theme's chip background otherwise.
            chip.chipBackgroundColor = ColorStateList.valueOf(
                if (ThemePalette.of(theme.id()).dark) ContextCompat.getColor(context, R.color.dark_theme_screen_background)
                else theme.getChipBackgroundColor(context)
            )
            chip.setTextColor(color)
            chip.chipStrokeWidth = 0f
            chip.isCheckedIconVisible = false
            chip.isCloseIconVisible = true
            chip.closeIconTint = ColorStateList.valueOf(color)
            chip.closeIconContentDescription = context.getString(R.string.clear_history)
        } else {
            applyDefaultChipStyle(chip)
        }
    }

    /** An applied-filter chip outside selection mode: the theme's chip colours, closable. */
    private fun applyDefaultChipStyle(chip: Chip) {
        val context = chip.context
        chip.chipBackgroundColor = ColorStateList.valueOf(theme.getChipBackgroundColor(context))
        chip.setTextColor(theme.getChipTextColor(context))
        chip.chipStrokeWidth = 0f
        chip.isCheckedIconVisible = false
        chip.isCloseIconVisible = true
        chip.closeIconTint = ColorStateList.valueOf(theme.getChipTextColor(context))
        chip.closeIconContentDescription = context.getString(R.string.clear_history)
    }

    fun setTheme(theme: ThemeResourceProvider) {
        // Stored first, because refreshChips and styleChip read this field rather than the
        // parameter.
        this.theme = theme
        with(binding) {
            val context = root.context
            val frameColor = theme.getBackgroundColor(context)
            root.setBackgroundColor(frameColor)
            applyStatusColors(theme)
            applySecondaryColors(theme)

            favoritesCard.background = createBackground(theme)
            finishedBooksCard.background = createBackground(theme)
            val fav = favoritesCard
            val showReading = finishedBooksCard
            val elevation = context.resources.getDimension(R.dimen.reading_stats_card_elevation)
            ViewCompat.setElevation(fav, elevation)
            ViewCompat.setElevation(showReading, elevation)

            applyTheme(theme)

            overviewTitle.setTextColor(
                if (selectionMode)
                    theme.getSelectedColor(context)
                else
                    theme.getSecondaryTextColor(context)
            )
            refreshChips()
        }
    }

    fun updateLayoutWidths() {
        with(binding) {
            // A width of 0 means the container has not been laid out yet; the layout change
            // listener calls this again once the width changes.
            if (cardsContainer.width == 0) return
            val badgeParams = badgeContainer.layoutParams as LinearLayout.LayoutParams
            val statusParams = favoritesCard.layoutParams as LinearLayout.LayoutParams
            val isPortrait =
                cardsContainer.context.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
            // In portrait the badge container and favorites card share the row with weight 1, and
            // the finished-books card fills its parent with no minimum width.
            if (isPortrait) {
                cardsContainer.gravity = Gravity.NO_GRAVITY
                applyWidthWeight(badgeContainer, badgeParams, width = 0, weight = 1f)
                applyWidthAndMinWidth(finishedBooksCard, LinearLayout.LayoutParams.MATCH_PARENT, 0)
                applyWidthWeight(favoritesCard, statusParams, width = 0, weight = 1f)
                favoritesCard.minimumWidth = 0
                return
            }
            cardsContainer.gravity = Gravity.RIGHT
            // In landscape the cards align right, wrap their content and get a minimum width of
            // one fifth of the container; a 1000 px container gives 200 px.
            val statusMinWidth = cardsContainer.width / 5
            applyWidthWeight(badgeContainer, badgeParams, width = LinearLayout.LayoutParams.WRAP_CONTENT, weight = 0f)
            badgeContainer.minimumWidth = 0
            applyWidthAndMinWidth(finishedBooksCard, LinearLayout.LayoutParams.WRAP_CONTENT, statusMinWidth)
            applyWidthWeight(favoritesCard, statusParams, width = LinearLayout.LayoutParams.WRAP_CONTENT, weight = 0f)
            favoritesCard.minimumWidth = statusMinWidth
        }
    }

    companion object {

        /**
         * Layout params are reassigned only when the width or weight differs, since assigning them
         * requests a new layout and this runs from a layout change listener.
         */
        fun applyWidthWeight(
            view: ViewGroup,
            params: LinearLayout.LayoutParams,
            width: Int,
            weight: Float
        ) {
            val changed = params.width != width || params.weight != weight
            if (changed) {
                params.width = width
                params.weight = weight
                view.layoutParams = params
            }
        }

        /**
         * Same rule: layoutParams is reassigned only when the width changes, and minimumWidth is
         * compared and set separately.
         */
        fun applyWidthAndMinWidth(view: LinearLayout, width: Int, minWidth: Int) {
            val params = view.layoutParams
            val widthChanged = params.width != width
            if (widthChanged) params.width = width
            if (view.minimumWidth != minWidth) view.minimumWidth = minWidth
            if (widthChanged) view.layoutParams = params
        }
    }
}
