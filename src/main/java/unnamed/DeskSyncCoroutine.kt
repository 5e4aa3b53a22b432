/*
 * Adds a suspending deskSync to ReadingTimeManager that hands the desk state and a syncDeskBlock
 * call to x44.p.
 */
package unnamed

suspend fun ReadingTimeManager.deskSync() {
    x44.p(readingViewModel().deskState) {
        syncDeskBlock()
    }
}
