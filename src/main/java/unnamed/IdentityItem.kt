/*
 * A value-compared search result row with ids, title, an optional image and an optional
 * destination.
 */
package unnamed

data class IdentityItem(
    val id: Int,
    val title: String,
    val image: String?,
    val destination: Destination?,
    val type: Int,
    val refId: String
) : SearchItem()
