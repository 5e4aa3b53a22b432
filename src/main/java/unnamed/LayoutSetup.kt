package unnamed

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import ir.zennetro.mybook.R
import ir.zennetro.presentation.recyclerview.layoutmanager.BaseLinearLayoutManager

/**
 * Sets up the reading desk's list (ReadingDeskController): its layout manager in the given
 * direction (reversed for the right-to-left desk, scrollable or not), then the list's manager,
 * adapter and how many off-screen rows it keeps bound.
 */
object LayoutSetup {
    @JvmStatic
    fun createLayoutManager(context: Context, orientation: Orientation, reverseLayout: Boolean, scrollable: Boolean): BaseLinearLayoutManager =
        BaseLinearLayoutManager(
            context,
            if (orientation == Orientation.HORIZONTAL) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL,
            reverseLayout,
            scrollable
        )

    @JvmStatic
    fun attach(layoutManager: RecyclerView.LayoutManager, list: RecyclerView, adapter: RecyclerView.Adapter<*>, cachedRows: Int) {
        list.layoutManager = layoutManager
        list.adapter = adapter
        list.setItemViewCacheSize(cachedRows)
    }
}

/** The corner radius of the reading desk's card outside full-width mode. */
fun cardCornerRadius(context: Context): Float = context.resources.getDimension(R.dimen.reading_desk_card_corner_radius)
