/*
 * Payload that pairs a list of reminders with a global enable flag.
 */
package unnamed

data class ReadingReminderUpdateBody(val readingReminders:List<ReminderBody>,val enableReminder:Boolean)
