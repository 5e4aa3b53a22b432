/*
 * Enables the fragment's pull-to-refresh only while the first list item is fully visible. When the
 * list does not use a LinearLayoutManager, the enabled state is left as it is.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SwipeRefreshScrollListener(val pager: PaginationFragment) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (recyclerView.layoutManager is LinearLayoutManager) {
            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            // Pull-to-refresh is only allowed while the list is scrolled to the top.
            pager.binding.swipeRefresh.isEnabled =
                linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0
        }
    }
}
