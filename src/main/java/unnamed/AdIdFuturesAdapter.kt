/*
 * Adapts a suspending AdIdManager to the future-based AdIdManagerFutures API by running getAdId in
 * an async coroutine and turning the Deferred into a ListenableFuture. The file-wide suppression
 * lets this code reference asListenableFuture from the library's internal package.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.annotation.DoNotInline
import androidx.annotation.RequiresPermission
import androidx.privacysandbox.ads.adservices.adid.AdId
import androidx.privacysandbox.ads.adservices.adid.AdIdManager
import androidx.privacysandbox.ads.adservices.java.adid.AdIdManagerFutures
import androidx.privacysandbox.ads.adservices.java.internal.asListenableFuture
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Keeps only the wrapped manager; every call delegates to it.
 */
class AdIdFuturesAdapter(
    private val adIdManager: AdIdManager
) : AdIdManagerFutures() {
    @DoNotInline
    @RequiresPermission("android.permission.ACCESS_ADSERVICES_AD_ID")
    override fun getAdIdAsync(): ListenableFuture<AdId> {
        // Each call starts a new scope on Dispatchers.Default that no lifecycle owns; callers need the ad id
        // permission.
        return CoroutineScope(Dispatchers.Default).async {
            // Running inside async returns right away with a Deferred instead of blocking the
            // caller until getAdId finishes.
            adIdManager.getAdId()
        }.asListenableFuture()
    }
}
