package unnamed

/**
 * The reader's reading goal changed; the reading-time card's report panel reloads it
 * (ReportEventHandler kind 0).
 */
class ReadingGoalChangedEvent
