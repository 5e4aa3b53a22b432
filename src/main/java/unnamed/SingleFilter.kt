/*
 * A filter with a checked flag and an optional event.
 */
package unnamed

data class SingleFilter(
    val isChecked: Boolean,
    val event: FilterEvent?,
) : BaseFilter()
