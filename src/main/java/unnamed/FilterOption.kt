package unnamed

/** One choice of a chip filter (a search tab's filter option): its id sent to the server and its name. */
data class FilterOption(val id: Int, val name: String) : java.io.Serializable
