package unnamed

import com.google.gson.JsonObject

/**
 * One page of the user's invitation history (InvitationService.getInvitationHistory): the prizes
 * (coupons and activations, as the server describes them), the total prize text and whether more
 * pages follow.
 */
data class InvitationHistoryResponse(
    val status: Int = 0,
    val message: String? = null,
    val items: List<JsonObject>? = null,
    val totalPrize: String? = null,
    val hasMore: Boolean = false,
)
