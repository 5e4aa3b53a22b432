/*
 * Loads the search screen's sections in order. Quick links and popular books load on the main
 * thread, and trending books load in a child coroutine that is awaited with join. Each step is
 * separated by a 100 ms pause. A refresh is then started on a separate IO scope without waiting
 * for it, and the quick link state is set.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.loadQuickLinks(fragment: SearchFragment2) {
   withContext(Dispatchers.Main) {
      fragment.getQuickLink()
   }
   delay(100)
   launch {
      fragment.getTredingBooks()
   }.join()
   withContext(Dispatchers.Main) {
      fragment.getPopularBook()
   }
   delay(100)
   val defaultState = SearchFragment2.DEFAULT_STATE
   CoroutineScope(Dispatchers.IO).launch {
      fragment.refresh()
   }
   fragment.setState(SearchState.STATE_QUICK_LINK)
}
