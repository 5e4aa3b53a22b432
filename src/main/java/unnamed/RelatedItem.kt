/*
 * Related item with id, title, type, reference id and optional destination.
 */
package unnamed

data class RelatedItem(
    val Id: Int,
    val Title: String,
    val Type: String,
    val destination: Destination?,
    val RefId: String
)
