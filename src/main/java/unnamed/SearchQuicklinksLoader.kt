/*
 * Loads search quicklinks and emits loading, error and success states to a flow collector. On
 * success, each fetched category is merged into the view model's resultsByIndex map, kept as a
 * child of the entry keyed by its parent id, and the whole map is emitted.
 */
package unnamed

import ir.privazo.features.search.main.SearchViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

private suspend fun SearchViewModel.loadSearchQuicklinks(collector: FlowCollector<Any?>) {
    collector.emit(LoadingState(true))
    val data = trackingDataProvider.trackingData
    val repository = quicklinksUseCase.repository
    // The fetch runs through withContext on i11.c, and a result that is neither error nor success
    // emits nothing after LoadingState(true).
    when (val result = withContext(i11.c) { repository.fetchQuicklinks(data) }) {
        is OnErrorState -> {
            collector.emit(LoadingState(false))
            collector.emit(OnErrorState(result.message, -1))
        }

        is OnSuccess -> {
            collector.emit(LoadingState(false))
            val categories: Array<Category> = (result.data as QuicklinksResponse).quicklinks
            // The view model's own map is changed in place, so entries from earlier loads persist
            // and are updated, not replaced.
            val uniqueQuickLinks = resultsByIndex
            // Merge the quicklinks into the tree, creating placeholder parents where missing
            for (category in categories) {
                val existing = uniqueQuickLinks[category.id]
                if (existing == null) {
                    uniqueQuickLinks.put(category.id, category)
                    var parent: Category? = uniqueQuickLinks[category.parent]
                    if (parent == null) {
                        parent = Category(category.parent, EmptyDestination(), 0, null, null, null, 0)
                        uniqueQuickLinks.put(category.parent, parent)
                    }
                    parent.addChild(category)
                } else {
                    // An entry is moved when it was made as a parent with EmptyDestination or its
                    // parent id changed; e.g. id 7 going from parent 2 to 3 leaves 2's children
                    // first.
                    val reattach = existing.destination is EmptyDestination || existing.parent != category.parent
                    // This must run before existing.parent is overwritten below, since it looks up
                    // the old parent.
                    if (reattach) uniqueQuickLinks[existing.parent]?.children?.remove(existing)
                    existing.destination = category.destination
                    existing.parent = category.parent
                    existing.title = category.title
                    existing.iconUrl = category.iconUrl
                    if (reattach) {
                        var parent: Category? = uniqueQuickLinks[category.parent]
                        if (parent == null) {
                            parent = Category(category.parent, EmptyDestination(), 0, null, null, null, 0)
                            uniqueQuickLinks.put(category.parent, parent)
                        }
                        parent.addChild(existing)
                    }
                }
            }
            collector.emit(OnSuccess(uniqueQuickLinks))
        }

        else -> {}
    }
}
