package unnamed

/** An order offered for search results: its order id and title. */
data class SortOption2(val id: Int, val title: String, val isSelected: Boolean) : java.io.Serializable
