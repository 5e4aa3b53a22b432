package unnamed

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * Views of the action bar shown in selection mode: the three actions (shown here in landscape),
 * the count, the title and the close button.
 */
class SelectionActionBarBinding(
    private val rootView: LinearLayout,
    val librarySelectionActionMarkRead: LinearLayout,
    val librarySelectionActionMarkReadIcon: ImageView,
    val librarySelectionActionMarkReadText: TextView,
    val librarySelectionActionPrimary: LinearLayout,
    val librarySelectionActionPrimaryIcon: ImageView,
    val librarySelectionActionPrimaryText: TextView,
    val librarySelectionActionShelf: LinearLayout,
    val librarySelectionActionShelfIcon: ImageView,
    val librarySelectionActionShelfText: TextView,
    val librarySelectionCount: TextView,
    val librarySelectionTitle: TextView,
    val librarySelectionClose: ImageView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
