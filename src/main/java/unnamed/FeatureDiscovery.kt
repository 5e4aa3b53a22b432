package unnamed

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/** One hint of a feature walkthrough: the view it points at and its text. */
class DiscoveryFeature(val target: View, val text: String)

/** Builds the hints of the walkthrough (RecommendationFeedbackBottomSheetFragment). */
object DiscoveryFactory {
    @JvmStatic
    fun createSimpleFeature(target: View, text: String): DiscoveryFeature = DiscoveryFeature(target, text)
}

/**
 * Shows a feature hint: a small popup under the target view inside the dialog; a touch anywhere
 * dismisses it, and then onDone runs (the next hint).
 */
object FeatureDiscovery {
    @JvmStatic
    fun showFeature(dialog: Dialog, feature: DiscoveryFeature, onDone: (() -> Unit)?) {
        val context = dialog.context
        val text = TextView(context).apply {
            this.text = feature.text
            setTextColor(Color.WHITE)
            val padding = (12 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(Color.argb(230, 33, 33, 33))
        }
        val popup = PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popup.isOutsideTouchable = true
        popup.setOnDismissListener { onDone?.invoke() }
        if (feature.target.windowToken != null) {
            popup.showAsDropDown(feature.target)
        } else {
            onDone?.invoke()
        }
    }
}
