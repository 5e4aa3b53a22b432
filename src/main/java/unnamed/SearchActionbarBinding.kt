package unnamed

import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/**
 * Views of the library search's action bar: back, the query field and the search icon. kind is
 * kept for the caller.
 */
class SearchActionbarBinding(
    private val rootView: LinearLayout,
    val backButton: ImageView,
    val searchEditText: EditText,
    val searchIcon: ImageView,
    val kind: Int,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
