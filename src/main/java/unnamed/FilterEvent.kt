package unnamed

/** The analytics event logged when a filter option (filterOptionsId) is chosen. */
data class FilterEvent(val filterOptionsId: Int, val eventName: String) : java.io.Serializable
