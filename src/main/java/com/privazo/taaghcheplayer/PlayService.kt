package com.privazo.taaghcheplayer

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.IBinder
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.player.service.AudioPlayerService
import unnamed.PlayerState
import unnamed.PlayerStateLoading
import unnamed.PlayerStatePaused
import unnamed.PlayerStatePlaying
import unnamed.PlayerStatePreparing
import unnamed.PlayerStateStopped
import unnamed.PlayerStateStopping

/**
 * The audio widget's service (MyAudioWidgetProvider's buttons send their actions here). The app's
 * player is ir.privazo.player.service.AudioPlayerService: this service hands each action on to it
 * (play/pause, 15 s back and forward, previous and next part) and answers ACTION_PULL_STATUS with
 * the player's state. The player tells the widget its states through [broadcastState].
 */
class PlayService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.action
        val playerAction = when (action) {
            ACTION_PLAY_PAUSE -> AudioPlayerService.ACTION_TOGGLE_PLAY_PAUSE
            ACTION_PAUSE_ONLY -> AudioPlayerService.ACTION_PAUSE
            ACTION_CLOSE -> AudioPlayerService.ACTION_STOP
            ACTION_SEEK_LATER -> AudioPlayerService.ACTION_LAST_15_SECS
            ACTION_SEEK_FURTHER -> AudioPlayerService.ACTION_NEXT_15_SECS
            ACTION_NEXT_TRACK -> AudioPlayerService.ACTION_NEXT_PART
            ACTION_PREVIOUS_TRACK -> AudioPlayerService.ACTION_PREVIOUS_PART
            else -> null
        }
        if (playerAction != null && AudioPlayerService.serviceRunning) {
            // The player is running (a foreground service), so it may be started from here.
            try {
                startService(Intent(this, AudioPlayerService::class.java).setAction(playerAction))
            } catch (e: IllegalStateException) {
                // Refused in the background; the widget stays as it is.
            }
        } else if (action == ACTION_PULL_STATUS || !AudioPlayerService.serviceRunning) {
            // Nothing plays: the widget shows its book as stopped.
            val bookId = intent?.getIntExtra(EXTRA_BOOK, 0) ?: 0
            sendWidgetState(this, bookId, if (AudioPlayerService.serviceRunning) lastState else STATE_STOPPED)
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    companion object {
        @JvmField var STATE_PLAYING: Int = 1
        @JvmField var STATE_PAUSED: Int = 2
        @JvmField var STATE_STOPPED: Int = 3
        @JvmField var STATE_COMPLETED: Int = 4
        @JvmField var STATE_BUFFERING: Int = 5
        const val STATE_IDLE = 0

        @JvmField var ACTION_INITIALIZE: String = "ACTION_INITIALIZE"
        @JvmField var ACTION_PLAY_PAUSE: String = "ACTION_PLAY_PAUSE"
        @JvmField var ACTION_PAUSE_ONLY: String = "ACTION_PAUSE_ONLY"
        @JvmField var ACTION_CLOSE: String = "ACTION_CLOSE"
        @JvmField var ACTION_SEEK_LATER: String = "ACTION_SEEK_LATER"
        @JvmField var ACTION_SEEK_FURTHER: String = "ACTION_SEEK_FURTHER"
        @JvmField var ACTION_NEXT_TRACK: String = "ACTION_NEXT_TRACK"
        @JvmField var ACTION_PREVIOUS_TRACK: String = "ACTION_PREVIOUS_TRACK"
        @JvmField var ACTION_PULL_STATUS: String = "ACTION_PULL_STATUS"
        const val ACTION_OPEN_PLAYER = "ACTION_OPEN_PLAYER"

        const val WIDGET_ACTION = "ir.zennetro.mybook.widget.action.book"
        const val EXTRA_BOOK = "ir.zennetro.mybook.widget.intent.book"
        const val EXTRA_STATE = "ir.zennetro.mybook.widget.intent.audio.state_new"

        /** The player's last state as the widget knows it. */
        @Volatile
        private var lastState: Int = STATE_STOPPED

        /** The player's state in the widget's numbers. */
        @JvmStatic
        fun widgetState(state: PlayerState?): Int = when (state) {
            is PlayerStatePlaying -> STATE_PLAYING
            is PlayerStatePaused -> STATE_PAUSED
            is PlayerStateLoading, is PlayerStateStopped -> STATE_BUFFERING
            is PlayerStatePreparing, is PlayerStateStopping, null -> STATE_STOPPED
            else -> STATE_PAUSED
        }

        /** Called by the player on each state change. */
        @JvmStatic
        fun broadcastState(context: Context, book: BookWrapper?, state: PlayerState?) {
            val code = widgetState(state)
            lastState = code
            sendWidgetState(context, book?.id ?: 0, code)
        }

        /** Tells the app's own audio widget provider which book shows and in which state. */
        @JvmStatic
        fun sendWidgetState(context: Context, bookId: Int, state: Int) {
            val intent = Intent(WIDGET_ACTION)
                .setComponent(ComponentName(context.packageName, MyAudioWidgetProvider::class.java.name))
                .putExtra(EXTRA_BOOK, bookId)
                .putExtra(EXTRA_STATE, state)
            context.sendBroadcast(intent)
        }
    }
}
