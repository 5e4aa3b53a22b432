/*
 * Suspends while the wrapper's custom audience manager joins the audience described by the
 * request.
 */
package unnamed

import androidx.privacysandbox.ads.adservices.customaudience.JoinCustomAudienceRequest

suspend fun joinCustomAudience(
   jp: CustomAudienceManagerFuturesImpl,
   request: JoinCustomAudienceRequest
) {
    // The non-null assertion throws if the wrapper holds no manager.
    jp.customAudienceManager!!.joinCustomAudience(request)
}
