/*
 * Waits for the first append or prepend viewport hint that PageJumpHintWatcher accepts. It then
 * logs the hint when the debug level is enabled and fires the fetcher's jump callback.
 */
package unnamed

import android.util.Log
import androidx.paging.LOGGER
import androidx.paging.LoadType
import androidx.paging.PageFetcherSnapshot
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.merge

class PageJumpHintCollector(private val pageFetcher: PageFetcherSnapshot<*, *>) {
    suspend fun collect() {
        val viewportHint = merge(
            pageFetcher.hintHandler.hintFor(LoadType.APPEND),
            pageFetcher.hintHandler.hintFor(LoadType.PREPEND)
        ).firstOrNull(PageJumpHintWatcher(pageFetcher, null))

        // Null means both hint flows completed with no accepted hint, so no jump happens.
        if (viewportHint != null) {
            val logger = LOGGER
            if (logger != null && logger.isLoggable(Log.DEBUG)) {
                logger.log(
                    Log.DEBUG,
                    "Jump triggered on PagingSource ${pageFetcher.pagingSource} by $viewportHint",
                    null
                )
            }

            pageFetcher.jumpCallback.invoke()
        }
    }
}
