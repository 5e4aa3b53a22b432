package unnamed

/**
 * The invitation page's data (title, description, link, image, share text) as the page's binding
 * adapters (ReminderHelper.bindTitle/bindDescription/bindLink/bindImage) name it: the server's
 * answer to the invitation-link call, InvitationLinkResponse.
 */
typealias InvitationLinkData = InvitationLinkResponse
