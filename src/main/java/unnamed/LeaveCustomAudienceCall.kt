/*
 * Asks the holder's custom audience manager to leave the requested audience, and a null manager
 * throws.
 */
package unnamed

import androidx.privacysandbox.ads.adservices.customaudience.LeaveCustomAudienceRequest

class LeaveCustomAudienceCall(
    private val holder: CustomAudienceClient,
    private val request: LeaveCustomAudienceRequest,
) {

    suspend operator fun invoke() {
        holder.customAudienceManager!!.leaveCustomAudience(request)
    }
}
