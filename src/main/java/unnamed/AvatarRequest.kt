/*
 * Request payload carrying a single integer avatar identifier.
 */
package unnamed

data class AvatarRequest(
    val avatarId: Int,
)
