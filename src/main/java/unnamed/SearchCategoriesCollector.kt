/*
 * Reacts to category request states for a search fragment. A loading state is shown on the main
 * dispatcher. A success waits 200 ms, then gives the same category tree to both quick-link views
 * on the main dispatcher. A failure asks the fragment to check the connection, and any other state
 * is ignored.
 */
package unnamed

import android.util.SparseArray
import ir.privazo.features.search.ui.SearchQuickLinksView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class SearchCategoriesCollector(
    private val fragment: SearchFragment2,
) : FlowCollector<CommonRequestState<SparseArray<Category>>> {

    override suspend fun emit(value: CommonRequestState<SparseArray<Category>>) {
        when (value) {
            is CommonRequestState.Loading -> {
                withContext(Dispatchers.Main) {
                    fragment.showQuickLinksLoading(value)
                }
            }
            is CommonRequestState.Success -> {
                delay(200)
                withContext(Dispatchers.Main) {
                (fragment.binding!!.progress as SearchQuickLinksView).run {
                    val rootCategoryTree = value.data
                    categoriesTree = rootCategoryTree
                    // Key 0 of the sparse array is taken as the root; if it is absent, get returns
                    // null and the !! below throws.
                    val rootCategory = rootCategoryTree[0]
                    currentCategory = rootCategory
                    adapter?.setRootCategory(rootCategory!!)
                }
                (fragment.binding!!.footer as SearchQuickLinksView).run {
                    val rootCategoryTree = value.data
                    categoriesTree = rootCategoryTree
                    // The second view receives the same tree and root object, so both views start
                    // from the same category.
                    val rootCategory = rootCategoryTree[0]
                    currentCategory = rootCategory
                    adapter?.setRootCategory(rootCategory!!)
                }
                }
            }
            is CommonRequestState.Failed -> fragment.checkConnection(true)
            else -> {}
        }
    }
}
