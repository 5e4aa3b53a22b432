package unnamed

import androidx.lifecycle.Observer
import ir.privazo.player.ui.activity.AudioPlayerActivity

/**
 * Waits for the control fragment that AudioPlayerActivity.showPlayerControl added to report that
 * it is attached (controlFragmentAttachLD), then acts once: starts playback when play is set and
 * opens the book's index (reading) fragment when openReadingFragment is set.
 */
class PlayerObserver(
    private val openReadingFragment: Boolean,
    private val activity: AudioPlayerActivity,
    private val play: Boolean,
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (!value) return
        activity.removeControlFragmentAttachObserver()
        val book = activity.audioService?.activeBook ?: return
        if (play) activity.startPlaying()
        if (openReadingFragment) activity.showAudioBookTOC(book)
    }
}
