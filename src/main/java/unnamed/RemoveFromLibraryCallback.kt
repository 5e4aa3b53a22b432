package unnamed

import ir.privazo.player.ui.activity.AudioPlayerActivity
import ir.zennetro.mybook.readingtime.viewmodel.ReadingTimeViewModel

/**
 * The answer to the reading-time card's "remove from library" of a desk book (ReadingTimeLayout
 * .updateBookLibrary): the book is no longer kept as read and the progress stops; a failure shows
 * the server's message.
 */
class RemoveFromLibraryCallback(
    private val activity: AudioPlayerActivity,
    private val viewModel: ReadingTimeViewModel,
    private val bookId: Int
) : Displayable {

    override fun onSuccess(message: String?) {
        activity.stopProgress()
        viewModel.dbRepository.markBookRead(bookId, false, null, null)
    }

    override fun onError(message: String?) {
        activity.stopProgress()
        if (message != null) {
            activity.showWarningToast(message)
        }
    }
}
