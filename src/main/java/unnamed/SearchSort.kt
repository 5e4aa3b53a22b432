package unnamed

/** The result order sent with a search; orderId is the book lists' order id (0 the server's own). */
enum class SearchSort(val orderId: Int) {
    DEFAULT(0),
    NEWEST(1),
    BEST_RATED(2),
    CHEAPEST(3),
    MOST_EXPENSIVE(4),
}
