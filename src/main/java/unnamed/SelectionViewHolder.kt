/*
 * Binds a library header row whose look follows four flags. The constructor applies theme
 * backgrounds and, in compact mode, gives the compact container a fixed height with no vertical
 * margins. setSelectedAnimated records the selection, then shows, hides or fades in the active
 * container. It then calls applyTheme, which derives click, enable and color states from selected,
 * enabled and locked. Callers must set selectable, enabled and locked before calling
 * setSelectedAnimated for them to take effect.
 */
package unnamed

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import carbon.widget.LinearLayout
import unnamed.LibraryAdapter.HeaderBinding
import ir.zennetro.presentation.SwitchButton
import ir.zennetro.presentation.views.TextView

class SelectionViewHolder(
    val binding: HeaderBinding,
    val compact: Boolean
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Must be true for the container to show at all, and only setSelectedAnimated reads it.
     */
    var selectable = false
    var selected = false
    /**
     * Together with selected, enabled and locked gate the middle and end containers: each is
     * dimmed and made unclickable only when its flag and selected are both true.
     */
    var enabled = false
    var locked = false

    /**
     * Captured at construction and reused by every later applyTheme call from setSelectedAnimated.
     */
    var theme: ThemeProvider

    init {
        theme = ThemeManager.getCurrentTheme()
        theme = ThemeManager.getCurrentTheme()
        val context = binding.root.context
        binding.root.setBackgroundColor(theme.getBackgroundColor(context))
        (binding.container as LinearLayout).setBackground(
            theme.getItemBackground(context)
        )
        (binding.endContainer as LinearLayout).setBackground(
            theme.getItemBackground(context)
        )
        (binding.middleContainer as LinearLayout).setBackgroundColor(
            theme.getBackgroundColor(context)
        )
        // All flags are still false here, so this paints the default state: everything clickable
        // and in the primary text color.
        this.applyTheme(theme)


        if (compact) {
            val container = binding.compactContainer as android.widget.LinearLayout
            container.setGravity(Gravity.CENTER_VERTICAL)

            val layoutParams =
                container.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.height =
                container.getResources().getDimensionPixelSize(2131166026)
            layoutParams.topMargin = 0
            layoutParams.bottomMargin = 0

            container.setLayoutParams(layoutParams)
        }
    }

    fun applyTheme(theme: ThemeProvider) {
        val context = binding.root.context

        // Example: with enabled=true and selected=true, the switch is disabled, dimmed to 0.38
        // alpha and the subtitle greyed; with enabled=false it stays active even when selected.
        val enabledAndSelected = enabled && selected

        val lockedAndSelected = locked && selected

        // Title and icon grey out on selection alone, regardless of enabled or locked.
        val textColor =
            if (selected) theme.disabledTextColor(context) else theme.getPrimaryTextColor(
                context
            )
        val additionalTextColor =
            if (enabledAndSelected) theme.disabledTextColor(context) else theme.getPrimaryTextColor(
                context
            )
        // Colors the value text and value icon of the end container.
        val lockTextColor =
            if (lockedAndSelected) theme.disabledTextColor(context) else theme.getPrimaryTextColor(context)

        (binding.container as LinearLayout).isClickable = !selected


        (binding.middleContainer as LinearLayout).isClickable = !enabledAndSelected

        (binding.switchButton as SwitchButton).isEnabled = !enabledAndSelected

        (binding.endContainer as LinearLayout).isClickable = !lockedAndSelected

        (binding.title as TextView).setTextColor(
            textColor
        )

        (binding.icon as AppCompatImageView).setColorFilter(
            textColor
        )

        (binding.subtitle as TextView).setTextColor(
            additionalTextColor
        )

        (binding.switchButton as SwitchButton).alpha = if (enabledAndSelected) 0.38f else 1.0f

        (binding.valueText as TextView).setTextColor(
            lockTextColor
        )
        (binding.valueIcon as AppCompatImageView).setColorFilter(
            lockTextColor
        )
    }

    fun setSelectedAnimated(selected: Boolean, animate: Boolean) {
        this.selected = selected

        val context = binding.root.context

        // A selected item is hidden in portrait but stays visible in landscape
        val showContainer =
            selectable && (!selected || context.getResources().getConfiguration().orientation == 2)

        // Only one container is toggled, chosen by the compact mode fixed at construction.
        val container: View = if (compact) {
            binding.compactContainer as android.widget.LinearLayout
        } else {
            binding.container as LinearLayout
        }

        // Cancelling first stops an earlier fade from overwriting the alpha set below.
        container.animate().cancel()

        if (!showContainer) {
            container.visibility = View.GONE
            container.alpha = 1.0f
        } else if (animate && container.visibility != View.VISIBLE) {
            container.alpha = 0.0f
            container.visibility = View.VISIBLE
            container.animate().alpha(1.0f).setDuration(200).start()
        } else {
            container.alpha = 1.0f
            container.visibility = View.VISIBLE
        }

        // Re-colors after every selection change, since applyTheme reads the new selected value.
        this.applyTheme(theme)
    }
}
