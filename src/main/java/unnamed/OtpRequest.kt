/*
 * Immutable pair of a contact string and a code, compared by value.
 */
package unnamed

data class OtpRequest(
    val contact: String,
    val code: String
)
