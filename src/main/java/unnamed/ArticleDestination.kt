/*
 * Holds a navigation route string as a serializable value.
 */
package unnamed

import java.io.Serializable

data class ArticleDestination(
    val route: String
) : Serializable
