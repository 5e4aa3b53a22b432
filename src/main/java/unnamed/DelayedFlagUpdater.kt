/*
 * Clears the in-flight flag after fetching a value; only when the id matches the latest load
 * request is tooltip visibility set, true for values of 10 or more.
 */
package unnamed

class DelayedFlagUpdater(
    private val `$this`: LibraryListPresenter,
    private val `$thisId`: Int
) {
    suspend fun run() {
        val books = `$this`.bottomSheetHost.invoke()
        `$this`.isLoadingInFlight = false
        if (`$thisId` != `$this`.loadRequestId) {
            `$this`.maybeShowTooltip()
        } else {
            `$this`.pendingTooltipVisibility = books >= 10
            `$this`.maybeShowTooltip()
        }
    }
}
