/*
 * Holds a publisher's numeric id, display name and image URL as a value object.
 */
package unnamed

data class ArticlePublisher(val id: Int, val name: String, val imageUrl: String)
