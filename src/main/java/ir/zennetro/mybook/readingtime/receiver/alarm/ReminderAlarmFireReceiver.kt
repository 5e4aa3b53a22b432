/*
 * Handles a fired reminder alarm in four steps: it posts the reminder notification, logs the
 * firing, asks ReminderAlarmService to arm the alarm again or marks reminders inactive, and posts
 * a ReminderAlarmEvent when an id was read. The notification uses id 10, which is the id
 * ReminderAlarmService.cancelNotification clears. Its buttons route back through pending intents
 * from AlarmNotificationExhibitor. The id extra that ReminderAlarmService set decides the branch:
 * 8 is the postponed one-off, and any other id is rescheduled.
 */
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
import ir.zennetro.mybook.readingtime.service.ReminderAlarmService
import javax.inject.Inject
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus
import ir.privazo.repository.model.db.DbRepository
import ir.privazo.repository.model.shareprefs.CommonServiceProxy
import ir.zennetro.mybook.R
import ir.zennetro.mybook.readingtime.notification.AlarmNotificationExhibitor
import unnamed.AppUtils
import unnamed.BundleFactory
import unnamed.ReminderAlarmEvent
import unnamed.AnimationEntry

@AndroidEntryPoint
class ReminderAlarmFireReceiver: Hilt_ReminderAlarmFireReceiver() {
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

        val exhibitor = notificationExhibitor
        val reminder = dbRepository.reminder
        val exhibitorContext = exhibitor.context
        // Stores the manager on the shared exhibitor so ReminderAlarmService.cancelNotification
        // can reuse it instead of looking it up.
        exhibitor.notificationManager =
            exhibitorContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Zero padding gives a fixed-width clock: hour 7 and minute 5 become 07:05 after the fixed
        // prefix, and the whole string then goes through AppUtils.localizeDigits.
        val title = AppUtils.localizeDigits(
            String.format("%s %02d:%02d", "\u0633\u0627\u0639\u062a", reminder.hour, reminder.minute)
        )
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val builder = NotificationCompat.Builder(exhibitorContext, "ir.privazo.reminder.NotificationChannelID")
        builder.setPriority(NotificationCompat.PRIORITY_MAX)
        builder.setColor(ContextCompat.getColor(exhibitorContext, R.color.colorPrimary))
        builder.setDefaults(NotificationCompat.DEFAULT_ALL)
        builder.setSmallIcon(R.drawable.ic_notification)
        builder.setContentTitle(title)
        builder.setTicker(reminder.title)
        builder.setContentText(reminder.title)
        builder.setSound(soundUri)
        // Request codes 4 and 3 cover swiping away and tapping, and 0 and 1 below go with the
        // postpone and remove buttons.
        builder.setDeleteIntent(exhibitor.createPendingIntent(4, reminder))
        builder.setContentIntent(exhibitor.createPendingIntent(3, reminder))
        builder.setCategory(NotificationCompat.CATEGORY_ALARM)
        builder.setAutoCancel(true)
        // Because the id is always 10, a repeat notify while the earlier one is still shown
        // updates it without sounding again.
        builder.setOnlyAlertOnce(true)
        builder.addAction(0, exhibitorContext.getString(R.string.reminder_action_postpone), exhibitor.createPendingIntent(0, reminder))
        builder.addAction(0, exhibitorContext.getString(R.string.reminder_action_remove), exhibitor.createPendingIntent(1, reminder))
        // Channels exist only from Android O, and below it the builder's priority, defaults and
        // sound apply directly. Creating a channel whose id already exists keeps the importance
        // and sound it was first given.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("ir.privazo.reminder.NotificationChannelID",
                exhibitorContext.getString(R.string.reminder_channel_name), NotificationManager.IMPORTANCE_HIGH)
            channel.enableLights(true)
            channel.enableVibration(true)
            channel.setSound(soundUri, AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build())
            channel.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
            exhibitor.notificationManager.createNotificationChannel(channel)
            builder.setChannelId("ir.privazo.reminder.NotificationChannelID")
        }
        exhibitor.notificationManager.notify(10, builder.build())

        //region Re or canc schedule
        var reminderId: Int?
        // id 8 marks a postponed one-off alarm, which is not rescheduled
        val shouldRepeat = intent?.extras?.getInt("ExtraReceiverReminderId").also { reminderId = it } != 8

        // The reschedule time comes from the stored reminder, not from the intent.
        val hourFrom = dbRepository.reminder.hour
        val minuteFrom = dbRepository.reminder.minute

        // No zero padding here, so hour 9 and minute 5 are logged as 9:5.
        val fromTime = "$hourFrom:$minuteFrom"

        val userId = commonServiceProxy.account.id

        AppUtils.eventLogger?.logEvent(
            BundleFactory.create(
                "keyAlarmFiredUserId", userId,
                "keyAlarmFiredTime", fromTime
            ),
            "dsk_alarm_notif_fired"
        )

        // ActionSetRepeatingAlarm uses the alarm id as a day of week. Since that time has just
        // passed, computeNextTriggerMillis lands seven days later.
        if (shouldRepeat) {
            reminderId?.also {
                val startServiceIntent = AnimationEntry.buildAlarmIntent(
                    context, ReminderAlarmService.ActionSetRepeatingAlarm, it, hourFrom, minuteFrom
                )
                context.startService(startServiceIntent)
            }
        } else {
            // The postponed one-off does not re-arm itself, so reminders are recorded as inactive.
            AppUtils.saveReminderActive(context, false)
        }
        //endregion

        reminderId?.also { eventFlowBus.postEvent(ReminderAlarmEvent(it, shouldRepeat = shouldRepeat)) }
    }
}
