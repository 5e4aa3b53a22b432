package unnamed

import com.google.gson.JsonObject

/**
 * One page of the user's invitation history (InvitationService.getInvitationHistory): the prizes
 * (coupons and activations, as the server describes them), the number of friends invited and whether more
 * pages follow.
 */
data class InvitationHistoryResponse(
    val status: Int = 0,
    val message: String? = null,
    val items: List<JsonObject>? = null,
    val totalCount: Int = 0,
    val hasMore: Boolean = false,
)
