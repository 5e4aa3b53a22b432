/*
 * Adapts the suspending CustomAudienceManager to ListenableFuture for Java callers. Each method
 * starts the suspend call in async on Dispatchers.Default and returns the resulting Deferred as a
 * future. The calling thread is not blocked, and a failure from the suspend call ends up in the
 * Deferred rather than being thrown to the caller.
 */
package unnamed

import androidx.annotation.DoNotInline
import androidx.annotation.RequiresPermission
import androidx.privacysandbox.ads.adservices.customaudience.CustomAudienceManager
import androidx.privacysandbox.ads.adservices.customaudience.JoinCustomAudienceRequest
import androidx.privacysandbox.ads.adservices.customaudience.LeaveCustomAudienceRequest
import androidx.privacysandbox.ads.adservices.java.customaudience.CustomAudienceManagerFutures
import androidx.privacysandbox.ads.adservices.java.internal.asListenableFuture
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal class CustomAudienceManagerFuturesImpl(
    val customAudienceManager: CustomAudienceManager
) : CustomAudienceManagerFutures() {

    @DoNotInline
    @RequiresPermission("android.permission.ACCESS_ADSERVICES_CUSTOM_AUDIENCE")
    override fun joinCustomAudienceAsync(
        request: JoinCustomAudienceRequest
    ): ListenableFuture<Unit> {
        // A new scope is made per call, so the work is tied to no lifecycle and nothing else can
        // cancel it as a group.
        return CoroutineScope(Dispatchers.Default)
            .async { customAudienceManager.joinCustomAudience(request) }
            .asListenableFuture()
    }

    @DoNotInline
    @RequiresPermission("android.permission.ACCESS_ADSERVICES_CUSTOM_AUDIENCE")
    override fun leaveCustomAudienceAsync(
        request: LeaveCustomAudienceRequest
    ): ListenableFuture<Unit> {
        // Same pattern as join: a fresh Default-dispatcher scope per call.
        return CoroutineScope(Dispatchers.Default)
            .async {
                customAudienceManager.leaveCustomAudience(request)
            }.asListenableFuture()
    }
}
