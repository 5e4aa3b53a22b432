package unnamed

/**
 * One reading-reminder slot as the server takes it: the time in minutes after midnight and the
 * weekday (1..7). Written from ReadingReportViewModel, its one caller (the class exists nowhere).
 */
data class ReminderSlot(val time: Int, val day: Int)
