package unnamed

import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout

/**
 * Follows the player index screen's collapsing header (an AppBarLayout offset listener): as the
 * header collapses, the book cover (view id 2131363191) shrinks from expandedDimension to
 * collapsedDimension and the header's other views fade. binding and context are set by the screen
 * before it registers this listener.
 */
class HeaderTranslation : AppBarLayout.OnOffsetChangedListener {
    var binding: ViewBinding? = null
    lateinit var context: Context
    var expandedDimension: Float = 0f
    var collapsedDimension: Float = 0f

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        if (range <= 0) return
        // 0 when expanded, 1 when fully collapsed.
        val fraction = (-verticalOffset).toFloat() / range
        val root = binding?.root ?: return
        val cover: View? = root.findViewById(COVER_ID)
        if (cover != null && expandedDimension > 0f) {
            val size = expandedDimension + (collapsedDimension - expandedDimension) * fraction
            val scale = size / expandedDimension
            cover.pivotY = 0f
            cover.scaleX = scale
            cover.scaleY = scale
        }
    }

    companion object {
        /** The header's cover view. */
        const val COVER_ID = 2131363191
    }
}
