package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import ir.zennetro.presentation.components.CustomSwipeRefreshLayout

/**
 * Views of the library screen: the bottom bulk action bar with its three actions, the centre
 * container (empty and logged-out views) and the list's swipe-to-refresh layout.
 */
class LibraryFragmentBinding(
    private val rootView: LinearLayout,
    val bulkActionBar: LinearLayout,
    val bulkActionBarDivider: View,
    val bulkActionMarkRead: LinearLayout,
    val bulkActionMarkReadButton: LinearLayout,
    val bulkActionMarkReadIcon: ImageView,
    val bulkActionMarkReadText: TextView,
    val bulkActionPrimary: LinearLayout,
    val bulkActionPrimaryButton: LinearLayout,
    val bulkActionPrimaryIcon: ImageView,
    val bulkActionPrimaryText: TextView,
    val bulkActionShelf: LinearLayout,
    val bulkActionShelfButton: LinearLayout,
    val bulkActionShelfIcon: ImageView,
    val bulkActionShelfText: TextView,
    val centerContainer: FrameLayout,
    val swipeRefreshLayout: CustomSwipeRefreshLayout,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
