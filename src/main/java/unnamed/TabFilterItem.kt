/*
 * Immutable record of one tab filter: key, type, id, name, default value, an optional selected
 * value, and optional options and events.
 */
package unnamed

data class TabFilterItem(
    val keyValue: String,
    val type: Int,
    val filterOptions: List<FilterOption>?,
    val filterEvents: List<FilterEvent>?,
    val id: Int,
    val name: String,
    val defaultValue: Int,
    val selectedValue: Int?
)
