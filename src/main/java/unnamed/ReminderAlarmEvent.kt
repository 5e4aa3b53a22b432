package unnamed

/** Posted on the event bus when a reading reminder's alarm fired (the id is the weekday). */
data class ReminderAlarmEvent(val reminderId: Int, val shouldRepeat: Boolean)
