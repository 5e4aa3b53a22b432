/*
 * Optional hour bounds; isSet is true when either bound is non-null.
 */
package unnamed

data class HourRange(
    val min: Double? = null,
    val max: Double? = null
) {
    val isSet: Boolean
        get() = min != null || max != null
}
