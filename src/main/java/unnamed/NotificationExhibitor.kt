package unnamed

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import ir.privazo.dataprovider.data.ReminderWrapper
import ir.zennetro.mybook.readingtime.receiver.alarm.ReminderNotificationEventReceiver
import ir.zennetro.mybook.readingtime.service.ReminderAlarmService

/**
 * Shows the reading reminder's notification (ReminderAlarmFireReceiver) and makes the
 * PendingIntents of its taps: 0 postpone (30 minutes) and 1 remove, sent to ReminderAlarmService;
 * 3 the notification opening the app and 4 its dismissal, sent to
 * ReminderNotificationEventReceiver with the reminder's time. notificationManager is set when a
 * notification is shown.
 */
open class NotificationExhibitor(val context: Context) {
    lateinit var notificationManager: NotificationManager

    fun createPendingIntent(action: Int, reminder: ReminderWrapper): PendingIntent {
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        return when (action) {
            0, 1 -> {
                val intent = Intent(context, ReminderAlarmService::class.java)
                    .setAction(if (action == 0) ReminderAlarmService.ActionPostponeAlarm else ReminderAlarmService.ActionRemoveAlarm)
                    .putExtra("ExtraAlarmId", reminder.id)
                PendingIntent.getService(context, action, intent, flags)
            }
            3, 4 -> {
                val intent = Intent(context, ReminderNotificationEventReceiver::class.java)
                    .setAction(if (action == 3) "OpenAppIntentAction" else "DismissNotifIntentAction")
                    .putExtra("ExtraOpenAppIntentHour", reminder.hour)
                    .putExtra("ExtraOpenAppIntentMinute", reminder.minute)
                PendingIntent.getBroadcast(context, action, intent, flags)
            }
            else -> throw IllegalArgumentException("unknown reminder notification action $action")
        }
    }
}
