/*
 * Carries the single website session string sent with a smart login request.
 */
package unnamed

data class SmartLoginRequest(
    val websiteSession: String
)
