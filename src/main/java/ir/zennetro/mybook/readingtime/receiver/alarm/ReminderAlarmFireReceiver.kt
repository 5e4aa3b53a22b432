package ir.zennetro.mybook.readingtime.receiver.alarm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus
import ir.privazo.repository.model.db.DbRepository
import ir.privazo.repository.model.shareprefs.CommonServiceProxy
import ir.zennetro.mybook.R
import ir.zennetro.mybook.readingtime.notification.AlarmNotificationExhibitor
import ir.zennetro.mybook.readingtime.service.ReminderAlarmService
import javax.inject.Inject
import unnamed.AppUtils
import unnamed.AppUtils4

/**
 * The reading reminder's alarm went off: shows the reminder notification (postpone and dismiss
 * actions) and schedules the same weekday's alarm for next week. The id 8 marks a postponed
 * one-off alarm: it is not repeated, and afterwards the reminder is switched off.
 */
@AndroidEntryPoint
class ReminderAlarmFireReceiver : Hilt_ReminderAlarmFireReceiver() {
    @Inject
    lateinit var dbRepository: DbRepository

    @Inject
    lateinit var commonServiceProxy: CommonServiceProxy

    @Inject
    lateinit var notificationExhibitor: AlarmNotificationExhibitor

    @Inject
    lateinit var eventFlowBus: EventFlowBus

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        val reminder = dbRepository.reminder ?: return
        val exhibitor = notificationExhibitor
        val exhibitorContext = exhibitor.context
        // Set on every fire; the service's cancelNotification fetches the manager itself when
        // this has not run yet.
        exhibitor.notificationManager =
            exhibitorContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val title = AppUtils.localizeDigits(
            String.format("%s %02d:%02d", "\u0633\u0627\u0639\u062a", reminder.hour, reminder.minute)
        )
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // From Android O the channel decides how the notification alerts, so it exists before
        // posting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                exhibitorContext.getString(R.string.reminder_channel_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.enableVibration(true)
            channel.enableLights(true)
            channel.setSound(
                soundUri,
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
            )
            channel.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
            exhibitor.notificationManager.createNotificationChannel(channel)
        }
        val builder = NotificationCompat.Builder(exhibitorContext, CHANNEL_ID)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setColor(ContextCompat.getColor(exhibitorContext, R.color.colorPrimary))
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setTicker(reminder.title)
            .setContentText(reminder.title)
            .setSound(soundUri)
            .setDeleteIntent(exhibitor.createPendingIntent(4, reminder))
            .setContentIntent(exhibitor.createPendingIntent(3, reminder))
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)
            .addAction(0, exhibitorContext.getString(R.string.reminder_action_postpone), exhibitor.createPendingIntent(0, reminder))
            .addAction(0, exhibitorContext.getString(R.string.reminder_action_remove), exhibitor.createPendingIntent(1, reminder))
        // Id 10 is shared with ReminderAlarmService.cancelNotification.
        exhibitor.notificationManager.notify(NOTIFICATION_ID, builder.build())

        val reminderId = intent?.extras?.getInt("ExtraReceiverReminderId")
        val shouldRepeat = reminderId != 8
        val fromTime = "${reminder.hour}:${reminder.minute}"
        val userId = commonServiceProxy.account?.id ?: 0
        AppUtils.eventLogger?.logEvent(
            android.os.Bundle().apply {
                putInt("keyAlarmFiredUserId", userId)
                putString("keyAlarmFiredTime", fromTime)
            },
            "dsk_alarm_notif_fired"
        )
        if (shouldRepeat) {
            // The reminder id is the day of week: next week's alarm on the same weekday.
            reminderId?.let {
                val startServiceIntent = Intent(context, ReminderAlarmService::class.java)
                    .setAction(ReminderAlarmService.ActionSetRepeatingAlarm)
                    .putExtra("ExtraAlarmId", it)
                    .putExtra("ExtraTriggerHours", reminder.hour)
                    .putExtra("ExtraTriggerMinutes", reminder.minute)
                try {
                    context.startService(startServiceIntent)
                } catch (e: IllegalStateException) {
                    // Background start refused: schedule from here instead.
                    val triggerMillis = ReminderAlarmService.computeNextTriggerMillis(it, reminder.hour, reminder.minute)
                    ReminderAlarmService.scheduleReminderAlarmAt(context, it, triggerMillis)
                }
            }
        } else {
            // The postponed one-off has fired, so the reminder is switched off.
            AppUtils4.saveReminderActive(context, false)
        }
    }

    companion object {
        const val CHANNEL_ID = "ir.privazo.reminder.NotificationChannelID"
        const val NOTIFICATION_ID = 10
    }
}
