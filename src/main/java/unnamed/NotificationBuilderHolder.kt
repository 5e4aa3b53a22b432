package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import ir.privazo.player.service.AudioPlayerService

/**
 * What MediaNotificationManager builds the player notification from: the builder, the state
 * action's icon and label, the controller whose state is shown, the custom layouts used below
 * API 23, and the PendingIntents of the notification's buttons (sent to AudioPlayerService with
 * the category "NotificationCategory", which the service reports as notification taps).
 */
class NotificationBuilderHolder(val context: Context) {
    var builder: NotificationCompat.Builder? = null
    var iconRes: Int = 0
    var actionName: String? = null
    var stateSwitcher: PlayerStateController? = null
    lateinit var collapsedLayout: RemoteViews
    lateinit var expandedLayout: RemoteViews

    /**
     * 0 play, 1 pause, 2 forward 15 s, 3 back 15 s, 4 stop (cancel), 5 restart after the end
     * (reset); the index is also the request code.
     */
    fun pendingIntent(index: Int): PendingIntent {
        val action = when (index) {
            0 -> AudioPlayerService.ACTION_PLAY
            1 -> AudioPlayerService.ACTION_PAUSE
            2 -> AudioPlayerService.ACTION_NEXT_15_SECS
            3 -> AudioPlayerService.ACTION_LAST_15_SECS
            4 -> AudioPlayerService.ACTION_STOP
            5 -> AudioPlayerService.ACTION_RESET
            else -> throw IllegalArgumentException("unknown notification action $index")
        }
        return serviceIntent(index, action)
    }

    /** The stop button of the custom layouts. */
    fun stopIntent(): PendingIntent = serviceIntent(6, AudioPlayerService.ACTION_STOP)

    private fun serviceIntent(requestCode: Int, action: String): PendingIntent {
        val intent = Intent(context, AudioPlayerService::class.java)
            .setAction(action)
            .addCategory("NotificationCategory")
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        return PendingIntent.getService(context, requestCode, intent, flags)
    }
}
