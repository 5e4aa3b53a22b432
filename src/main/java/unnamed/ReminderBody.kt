/*
 * Immutable pair of integers: a time value and a day-of-week value.
 */
package unnamed

data class ReminderBody(
    val time: Int,
    val dayOfWeek: Int,
)
