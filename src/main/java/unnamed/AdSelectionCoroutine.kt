/*
 * Suspends while the holder's ad selection manager runs selectAds on the config, and throws
 * NullPointerException if the manager is null.
 */
package unnamed

import androidx.privacysandbox.ads.adservices.adselection.AdSelectionConfig
import androidx.privacysandbox.ads.adservices.adselection.AdSelectionOutcome

suspend fun adSelectionCoroutine(receiver: AdSelectionHolder, config: AdSelectionConfig): AdSelectionOutcome =
    receiver.adSelectionManager!!.selectAds(config)
