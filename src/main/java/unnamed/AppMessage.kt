/*
 * Holds one key and value pair, and its toString labels the pair as AppMessages.
 */
package unnamed

data class AppMessage(
    val key: String,
    val value: String,
) {
    override fun toString(): String = "AppMessages(key=$key, value=$value)"
}
