/*
 * Serializable value: optional image URL and button text, required text, optional destination.
 */
package unnamed

data class EmptyResult(
    val ImageUrl: String?,
    val Text: String,
    val ButtonText: String?,
    val destination: Destination?,
) : java.io.Serializable
