/*
 * Holds a login contact string and a flag for forcing OTP.
 */
package unnamed

data class TryLoginRequest(
    val contact: String,
    val forceOtp: Boolean,
)
