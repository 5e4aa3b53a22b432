/*
 * Exposes a suspending TopicsManager to Java callers as a ListenableFuture. getTopicsAsync starts
 * a GetTopicsCoroutine, given this adapter and the request, in a scope built on the main
 * dispatcher holder, then wraps the async job as a future.
 */
package unnamed

import androidx.annotation.DoNotInline
import androidx.annotation.RequiresPermission
import androidx.privacysandbox.ads.adservices.java.internal.asListenableFuture
import androidx.privacysandbox.ads.adservices.java.topics.TopicsManagerFutures
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
import androidx.privacysandbox.ads.adservices.topics.TopicsManager

import com.google.common.util.concurrent.ListenableFuture

class TopicsManagerFuturesAdapter(
    private val topicsManager: TopicsManager
) : TopicsManagerFutures() {
    /**
     * Callers need the adservices topics permission that the annotation declares, and the returned
     * future completes with the coroutine's result.
     */
    @DoNotInline
    @RequiresPermission("android.permission.ACCESS_ADSERVICES_TOPICS")
    override fun getTopicsAsync(
        request: GetTopicsRequest
    ): ListenableFuture<GetTopicsResponse> {
        val dispatcher = DispatcherRegistry.defaultDispatcher
        return CoroutineUtils.startAsync(AppUtils.createScope(MainDispatcherHolder.dispatcher), GetTopicsCoroutine(this, request, null))
            .asListenableFuture()
    }
}
