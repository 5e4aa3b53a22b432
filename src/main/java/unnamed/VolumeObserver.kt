/*
 * Reacts to content change callbacks on the main looper by reading the music stream's volume. A
 * drop from audible to zero pauses a running player and logs an event, while any non-zero volume
 * clears a stored dialog flag. lastVolume carries the previous reading between callbacks.
 */
package unnamed

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import androidx.core.content.edit
import ir.privazo.player.service.AudioPlayerService

class VolumeObserver(val playerService: AudioPlayerService) :
    ContentObserver(Handler(Looper.getMainLooper())) {
    val audioManager =
        (playerService.baseContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager)

    var lastVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

    var volumeMuted = false

    override fun deliverSelfNotifications(): Boolean {
        return false
    }

    override fun onChange(selfChange: Boolean) {
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

        // True only if the previous reading was audible, so repeated zero readings don't pause
        // again.
        val delta = lastVolume > 0

        lastVolume = currentVolume
        volumeMuted = (currentVolume == 0)

        if (volumeMuted) {
            if (delta)
                if (AudioPlayerService.serviceRunning) {
                    playerService.onHandlePauseActions()
                    val tracker = Analytics.tracker
                    if (tracker != null) {
                        tracker.trackEvent(null, "ply_content_back")
                    }
                    return
                }
        }
        // Muted readings that didn't pause reach here and are skipped.
        if (!volumeMuted) {
            playerService.baseContext
                .getSharedPreferences(" ir.privazo.player.persistence.STORAGE", Context.MODE_PRIVATE).edit {
                    putBoolean("VolumeDialogDisplay", false)
                }
        }
    }
}
