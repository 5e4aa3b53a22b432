package unnamed

import ir.privazo.player.ui.activity.AudioPlayerActivity
import ir.zennetro.mybook.readingtime.viewmodel.ReadingTimeViewModel

/**
 * The answer to the reading-time card's "add to library" of a desk book (ReadingTimeLayout
 * .updateBookLibrary, kind 1: the read library): the book is kept as read in the database and the
 * progress stops; a failure shows the server's message.
 */
class AddToLibraryCallback(
    private val activity: AudioPlayerActivity,
    private val viewModel: ReadingTimeViewModel,
    private val bookId: Int,
    private val kind: Int
) : Presenter() {

    override fun onResult(result: Any?) {
        activity.stopProgress()
        if (kind == 1) {
            viewModel.dbRepository.markBookRead(bookId, true, null, null)
        }
    }

    override fun onError(message: String?) {
        activity.stopProgress()
        if (message != null) {
            activity.showWarningToast(message)
        }
    }
}
