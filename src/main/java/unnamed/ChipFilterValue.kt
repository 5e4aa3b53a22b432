package unnamed

/**
 * A one-of-many filter: its options, their analytics events, its title and the selected option
 * (id as sent to the server, and name as shown).
 */
data class ChipFilterValue(
    val values: List<FilterOption>,
    val events: List<FilterEvent>?,
    val filterTitle: String,
    val selectedItemId: String,
    val selectedItemName: String,
) : FilterValue()
