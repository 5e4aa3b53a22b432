package unnamed

/**
 * One value of the reading-reminder time picker (ReadingReminderTimeAdapter): the text its row shows.
 */
data class ReadingReminderTimeItem(val text: String)
