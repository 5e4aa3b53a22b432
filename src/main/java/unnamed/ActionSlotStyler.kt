package unnamed

import android.widget.ImageView
import android.widget.TextView

/**
 * Gives a bulk action's icon the colour of its label, enabled or not.
 */
object ActionSlotStyler {
    @JvmStatic
    fun tint(label: TextView, icon: ImageView) {
        icon.setColorFilter(label.currentTextColor)
        icon.alpha = if (label.isEnabled) 1f else 0.4f
    }
}
