/*
 * Carries an invitation's share data with a response status and message.
 */
package unnamed

data class InvitationLinkResponse(
    val code: String,
    val title: String,
    val description: String,
    val imageUrl: String,
    val link: String,
    val shareText: String,
    val status: Int,
    val message: String,
)
