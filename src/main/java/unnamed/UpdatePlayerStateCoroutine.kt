/*
 * Plays audio when the network is up. Offline, it opens the book only if access holds and the
 * playback controller allows it, and otherwise reports playback unavailable.
 */
package unnamed

class UpdatePlayerStateCoroutine(
    private val controller: ReadingDeskBookHolder,
) {

    suspend operator fun invoke() {
        val cacheRequested = SessionUtils.isLoggedIn() && controller.playerState.currentUser().subscriptionRemainingTime > 0L

        if (SessionUtils.isNetworkAvailable()) {
            controller.audioController.play()
        } else {
            val isMine = SessionUtils.isLoggedIn() && controller.item.isMine()
            val book = controller.item
            val isFree = book.getCurrentPrice(controller.sleepTimer.current()) == 0.0f
            val cacheEnabled = controller.prefs.lastBookId() == book.getId()

            val isBorrowed = book.isBorrowed()
            val activity = controller.activity

            // Access holds for an owned or free book, or for a borrowed one that is the last saved
            // book id while the logged-in user has subscription time left.
            if ((!isBorrowed || !cacheRequested || !cacheEnabled) && !isMine && !isFree) {
                activity.onPlaybackUnavailable()
            } else if (controller.playbackController.canPlay(book)) {
                activity.playBook(book)
            } else {
                activity.onPlaybackUnavailable()
            }
        }
    }
}
