/*
 * Data holder of id, name and image URL, with generated value equality and copy.
 */
package unnamed

data class Avatar(
    val id: Int,
    val name: String,
    val imageUrl: String,
)
