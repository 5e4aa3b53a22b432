/*
 * Shows the loader and waits 200 ms. With a network it reruns the stored query, or switches to
 * quick links when the query is empty. Without a network it only hides the loader.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun searchDelayCoroutine(receiver: SearchDelayHolder, fragment: SearchFragment2): Unit = with(receiver) {
    with(fragment) {
        with(this) {
            loader.show()
            delay(200)
            if (ConfigPreferenceHelper.isNetworkAvailable) {
                if (searchViewModel.searchQuery.isNotEmpty())
                    onSearchQueryChanged(searchViewModel.searchQuery)
                else
                    changeState(SearchState.STATE_QUICK_LINK)
                loader.hide()
            } else
                loader.hide()
        }
    }
}
