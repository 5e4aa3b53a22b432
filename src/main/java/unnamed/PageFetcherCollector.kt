/*
 * Collects the channel's messages as a flow, using a k0 collector bound to the snapshot and this
 * scope.
 */
package unnamed

import androidx.paging.PageFetcherSnapshot
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.collectPageFetches(
    channel: MessageChannel,
    snapshot: PageFetcherSnapshot<*, *>
) {
    channel.asMessageFlow().collect(androidx.paging.k0(snapshot, this))
}
