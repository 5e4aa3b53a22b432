package unnamed

import android.content.Context
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import ir.privazo.player.service.AudioPlayerService

/**
 * Holds the player's media session (created by the service when it registers its media button
 * receivers) and keeps its playback state and metadata in step with the player, so the lock
 * screen, headset buttons and the media notification see the current book.
 */
class MediaButtons(val service: AudioPlayerService) {
    var mediaSession: MediaSessionCompat? = null

    private fun playbackSpeed(): Float =
        service.baseContext.getSharedPreferences(" ir.privazo.player.persistence.STORAGE", Context.MODE_PRIVATE)
            .getFloat("PlaybackSpeedKey", 1.0f)

    /** Publishes a PlaybackStateCompat state (1 stopped, 2 paused, 3 playing, 6 buffering, 7 error). */
    fun updatePlaybackState(state: Int) {
        val position = service.exoPlayer?.currentPosition ?: -1L
        mediaSession?.setPlaybackState(
            PlaybackStateCompat.Builder()
                .setActions(ACTIONS)
                .setState(state, position, playbackSpeed(), SystemClock.elapsedRealtime())
                .build()
        )
    }

    /** Back to the stopped state at an unknown position, as before any media was prepared. */
    fun reset() {
        mediaSession?.setPlaybackState(
            PlaybackStateCompat.Builder()
                .setActions(ACTIONS)
                .setState(PlaybackStateCompat.STATE_STOPPED, -1L, playbackSpeed(), SystemClock.elapsedRealtime())
                .build()
        )
    }

    /** Sets the session metadata (book title, current part, author) from the active book. */
    fun prepare() {
        val session = mediaSession ?: return
        val book = service.activeBook ?: return
        val file = service.getActiveBookFile(book)
        val duration = service.exoPlayer?.duration ?: 0L
        session.setMetadata(
            MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, book.title)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, book.title)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, file.title)
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, book.bookDetailsAuthorsStatement)
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, if (duration > 0) duration else 0L)
                .build()
        )
    }

    companion object {
        /** Play, pause, play/pause, stop, rewind and fast forward (the 822 the service uses). */
        const val ACTIONS = 822L
    }
}
