package unnamed

/**
 * The reading report panel's answers to the app's events (kind picks the branch): a closed book
 * (new reading time) reloads the report; a changed goal reloads the goal; a new report shows its
 * reading time.
 */
class ReportEventHandler(private val controller: ReadingReminderController, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(event: Any?) {
        when (kind) {
            0 -> controller.loadReadingGoal()
            1 -> {
                controller.loadReadingGoal()
                controller.loadReadingReport()
            }
            else -> {
                controller.readingSeconds = (event as ReadingReportChangedEvent).readingSeconds
                controller.loadReadingReport()
            }
        }
    }
}
