/*
 * Builds the player's media notification from the service's media session and player state, and
 * posts it under id 7. Each refresh stores a new NotificationBuilderHolder and fills its builder.
 * On API 23 and up this is a MediaStyle notification with four actions; below that it uses custom
 * collapsed and expanded RemoteViews layouts wired to pending intents. On API 26 and up the
 * channel is created before the build, and the result goes out through notify or startForeground
 * depending on the state.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import ir.privazo.player.service.AudioPlayerService

class MediaNotificationManager(
    val service: AudioPlayerService,
    val mediaButtons: MediaButtons
) {

    /**
     * The holder from the latest refresh; each call replaces it with a new one built on the
     * service's base context.
     */
    var notificationBuilder: NotificationBuilderHolder? = null

    fun refresh() {
        mediaButtons.prepare()

        val baseContext = service.baseContext
        val holder = NotificationBuilderHolder(baseContext)
        notificationBuilder = holder
        holder.apply {
                // playbackState holds the media session and may be null. Every read through it
                // uses safe calls, so with no session the title, text, icon, content intent and
                // session token are all null.
                val playbackState = mediaButtons.mediaSession
                // Copied onto the holder first, because both branches below read the state
                // switcher back from the holder.
                stateSwitcher = service.stateSwitcher

                // API 23 and up gets the standard MediaStyle template; older versions get the
                // custom RemoteViews layouts.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // A builder is created only when the holder has none yet; a builder already
                    // present is kept and just gets the actions added below.
                    if (builder == null) {
                        val sessionController = playbackState?.controller
                        val metadata: MediaMetadataCompat? = sessionController?.metadata
                        val description: MediaDescriptionCompat? = metadata?.description
                        builder = NotificationCompat.Builder(
                            baseContext,
                            "ir.privazo.player.NotificationChannelID"
                        ).apply {
                            setSmallIcon(R.drawable.ic_notification)
                            setContentTitle(description?.title)
                            setContentText(description?.subtitle)
                            setSubText(description?.description)
                            setLargeIcon(description?.iconBitmap)
                            setContentIntent(sessionController?.sessionActivity)
                            setPriority(NotificationCompat.PRIORITY_MAX)
                            setCategory("service")
                            setOngoing(true)

                            // Silent and alert-once keep repeated refreshes from sounding or
                            // alerting again.
                            setSilent(true)
                            setOnlyAlertOnce(true)
                            // The compact view shows actions 0, 1 and 2. By the order they are
                            // added below, these are previous, play/pause and next; cancel, at
                            // index 3, appears only when expanded.
                            setStyle(
                                androidx.media.app.NotificationCompat.MediaStyle()
                                    .setMediaSession(playbackState?.sessionToken)
                                    .setShowActionsInCompactView(0, 1, 2)
                            )
                            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        }
                    }

                    val stateSwitcher = this.stateSwitcher
                    // Picks the middle action's icon, label and intent from the current state. The
                    // pendingIntent codes pair with the labels as 0 play, 1 pause, 3 previous, 2
                    // next and 4 cancel. Stopped and Loading get a null intent. Any other state,
                    // or a null switcher, leaves iconRes and actionName as the holder already had
                    // them.
                    val intent = when (stateSwitcher?.currentState) {
                        is PlayerStateStopped, is PlayerStateLoading -> {
                            iconRes = 2131231615
                            actionName = "loading"
                            null
                        }

                        is PlayerStatePaused -> {
                            iconRes = R.drawable.ic_play_bold
                            actionName = "play"
                            pendingIntent(0)
                        }

                        is PlayerStatePlaying -> {
                            iconRes = R.drawable.ic_pause_bold
                            actionName = "pause"
                            pendingIntent(1)
                        }

                        is PlayerStatePreparing -> {
                            iconRes = R.drawable.ic_play_bold
                            actionName = "play"
                            pendingIntent(0)
                        }

                        is PlayerStateSpeaking -> {
                            iconRes = R.drawable.ic_play_bold

                            actionName = "play"
                            // The ended state uses request 5 (restart from the beginning), not the
                            // 0 used by the other play cases.
                            pendingIntent(5)
                        }

                        else -> null
                    }

                    // The order of these four calls fixes the indices used by
                    // setShowActionsInCompactView above, so reordering them changes which buttons
                    // the compact view shows.
                    builder?.apply {
                        addAction(R.drawable.ic_backward_bold, "previous", pendingIntent(3))
                        addAction(iconRes, actionName, intent)
                        addAction(R.drawable.ic_forward_bold, "next", pendingIntent(2))
                        addAction(R.drawable.outline_cancel_24, "cancel", pendingIntent(4))
                    }
                } else {
                    // Here the same metadata fields feed two custom layouts, and the builder is
                    // always replaced rather than only when it is missing.
                    val sessionController = playbackState?.controller
                    val metadata: MediaMetadataCompat? = playbackState?.controller?.metadata
                    val description: MediaDescriptionCompat? = metadata?.description
                    collapsedLayout =
                        RemoteViews(baseContext.packageName, R.layout.player_audio_notif_collapsed_layout)

                    expandedLayout =
                        RemoteViews(baseContext.packageName, R.layout.player_audio_notif_expanded_layout)

                    collapsedLayout.setTextViewText(R.id.tv_player_notif_book_name, description?.title)
                    expandedLayout.setTextViewText(R.id.tv_player_notif_book_name, description?.title)
                    collapsedLayout.setTextViewText(R.id.tv_player_notif_cat_Name, description?.subtitle)
                    expandedLayout.setTextViewText(R.id.tv_player_notif_cat_Name, description?.subtitle)

                    collapsedLayout.setImageViewBitmap(
                        R.id.iv_player_notif_book_cover,
                        description?.iconBitmap)

                    expandedLayout.setImageViewBitmap(
                        R.id.iv_player_notif_book_cover,
                        description?.iconBitmap)

                    // Only the expanded layout carries the play/pause button; the collapsed layout
                    // gets no play/pause icon or intent.
                    expandedLayout.setViewVisibility(R.id.play_pause, View.VISIBLE)
                    // This is the same state mapping as the M branch but without labels, since the
                    // layouts show only an icon. Paused and Preparing share one branch because
                    // they get the same icon and intent.
                    val playPauseIntent = when (stateSwitcher?.currentState) {
                        is PlayerStateStopped, is PlayerStateLoading -> {
                            iconRes = 2131231615
                            null
                        }

                        is PlayerStatePlaying -> {
                            iconRes = R.drawable.ic_pause_bold
                            pendingIntent(1)
                        }

                        is PlayerStatePaused, is PlayerStatePreparing -> {
                            iconRes = R.drawable.ic_play_bold
                            pendingIntent(0)
                        }

                        is PlayerStateSpeaking -> {
                            iconRes = R.drawable.ic_play_bold
                            pendingIntent(5)
                        }

                        else -> null
                    }
                    // A null intent from the Stopped, Loading or other branches is passed through,
                    // so the button has no click intent in those states.
                    expandedLayout.setImageViewResource(R.id.play_pause, iconRes)
                    expandedLayout.setOnClickPendingIntent(R.id.play_pause, playPauseIntent)
                    expandedLayout.setViewVisibility(2131363225, View.INVISIBLE)

                    collapsedLayout.setOnClickPendingIntent(2131363225, stopIntent())
                    expandedLayout.setOnClickPendingIntent(2131363225, stopIntent())

                    collapsedLayout.setOnClickPendingIntent(R.id.tv_back_player_notif, pendingIntent(3))
                    expandedLayout.setOnClickPendingIntent(R.id.tv_back_player_notif, pendingIntent(3))

                    collapsedLayout.setOnClickPendingIntent(R.id.tv_forward_player_notif, pendingIntent(2))
                    expandedLayout.setOnClickPendingIntent(R.id.tv_forward_player_notif, pendingIntent(2))


                    // Cancel uses code 4 and is wired only on the expanded layout, as in the M
                    // branch, where cancel is left out of the compact view.
                    expandedLayout.setOnClickPendingIntent(R.id.cancel_player_notif, pendingIntent(4))

                    builder = NotificationCompat.Builder(
                        baseContext,
                        "ir.privazo.player.NotificationChannelID"
                    ).apply {
                        setSmallIcon(R.drawable.ic_notification)
                        // The collapsed layout is passed both through setCustomContentView and the
                        // older setContent; the expanded layout becomes the big content view.
                        setCustomContentView(collapsedLayout)
                        setContent(collapsedLayout)
                        setVibrate(longArrayOf(0L))
                        setSilent(true)
                        setCategory("service")
                        setPriority(NotificationCompat.PRIORITY_MAX)
                        setCustomBigContentView(expandedLayout)
                        setContentIntent(sessionController?.sessionActivity)
                    }
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannels.createGroups()
                    val channel = NotificationChannel(
                        "ir.privazo.player.NotificationChannelID",
                        baseContext.getString(R.string.player_notification_channel),
                        NotificationManager.IMPORTANCE_LOW
                    )
                    NotificationChannels.setChannelGroup(channel)
                    channel.description = baseContext.getString(R.string.player_notification_channel)
                    // On API 26 and up these channel settings (low importance, no sound, no
                    // vibration), not the builder's priority, govern how the notification alerts.
                    channel.setSound(null, null)
                    channel.enableVibration(false)
                    baseContext.getSystemService(Context.NOTIFICATION_SERVICE).let { notificationManager ->
                        (notificationManager as NotificationManager).createNotificationChannel(channel)
                    }
                    // Set after the channel is registered so that either branch's builder targets
                    // it.
                    builder?.setChannelId("ir.privazo.player.NotificationChannelID")
                }

                builder?.build()?.let { notification ->
                    val currentState = service.stateSwitcher?.currentState
                    // The paused, ended and released states only repost notification 7. Every other
                    // state tries to put the service in the foreground with it.
                    if (currentState is PlayerStatePaused || currentState is PlayerStateSpeaking || currentState is PlayerStatePreparing) {
                        service.getSystemService(Context.NOTIFICATION_SERVICE).let { notificationManager ->
                            (notificationManager as NotificationManager).notify(7, notification)
                        }
                    } else {


                        // If startForeground throws, the same notification is still posted with
                        // notify under id 7 and the error is logged, so it stays visible even when
                        // the service does not go foreground.
                        try {

                            service.startForeground(7, notification)
                        } catch (e: Exception) {
                            service.getSystemService(Context.NOTIFICATION_SERVICE)
                                .let { notificationManager ->
                                    (notificationManager as NotificationManager).notify(
                                        7,
                                        notification
                                    )
                                }
                            ErrorLogger.log(e)
                        }
                    }

                    // Set once a notification was built, whether it went out through notify,
                    // startForeground or the fallback after an exception; with no builder nothing
                    // is posted and the flag is untouched.
                    AudioPlayerService.serviceRunning = true
                }
            }
    }

}
