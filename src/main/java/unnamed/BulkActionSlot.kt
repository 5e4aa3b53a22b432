package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One action of the bulk action bar: its container, the clickable part, the label and the icon.
 */
class BulkActionSlot(
    val container: LinearLayout,
    val button: View,
    val label: TextView,
    val icon: ImageView,
)
