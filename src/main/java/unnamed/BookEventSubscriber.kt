package unnamed

import ir.privazo.player.service.AudioPlayerService

/**
 * The audio player service's handlers of book events on the event bus: kind 0 expired links of the
 * active book (refresh them), kind 1 a download event of the active book (the files changed), kind
 * 2 the active book's tracks swapped for its sample tracks.
 */
class BookEventSubscriber(private val service: AudioPlayerService, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        val activeBook = service.activeBook ?: return
        when (kind) {
            0 -> {
                val expired = event as BookFilesExpiredEvent
                if (expired.bookId == activeBook.id) service.refreshBookFiles()
            }
            1 -> {
                val download = event as DownloadEventType
                if (download.book?.id == activeBook.id) service.notifyActiveBookFilesUpdated(activeBook)
            }
            2 -> {
                val swap = event as AudioTracksSwapEvent
                if (swap.bookId == activeBook.id) {
                    service.transitionActiveBookToSample(swap.bookId, swap.tracks)?.let {
                        service.notifyActiveBookFilesUpdated(it)
                    }
                }
            }
        }
    }
}
