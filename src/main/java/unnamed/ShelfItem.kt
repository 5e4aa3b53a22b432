package unnamed

/**
 * One shelf change sent to the server with a bulk shelf action: the shelf id and what happens to
 * it (1 the books join the shelf, 2 the books leave it).
 */
data class ShelfItem(
    val id: Int,
    val action: Int,
)
