package unnamed

/**
 * Data class, so equality compares id, parent and title together.
 */
data class Category (
    val id: Int,
    val parent: Int,
    val title: String)
