/*
 * Collects the channel as a flow into a paging collector built from this snapshot and scope.
 */
package unnamed

import androidx.paging.PageFetcherSnapshot

internal suspend fun <Key : Any, Value : Any> PageFetcherSnapshot<Key, Value>.pagingCollect(
    scope: LaunchScope,
    channel: ValueChannel<Any?>
): Unit {
    CoroutineInterop.channelAsFlow(channel).collect(androidx.paging.k0(this, scope))
}
