package unnamed

/**
 * A new reading report: today's reading time in seconds. The reading-time card's report panel
 * shows it (ReportEventHandler kind 2).
 */
class ReadingReportChangedEvent(@JvmField val readingSeconds: Int)
