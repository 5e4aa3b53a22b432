/*
 * Schedules, cancels and reacts to the reminder alarms whose broadcasts ReminderAlarmFireReceiver
 * handles. onStartCommand dispatches on the intent action to one of five branches and then stops
 * the service. The companion functions build the broadcast PendingIntent, pick the trigger time
 * and hand it to AlarmManager, and the receiver comes back through this service to keep weekly
 * alarms going. An alarm's id is both the PendingIntent request code and the receiver's extra, and
 * the repeating path also reads it as a Calendar day of week. Notification id 10 is shared with
 * the receiver.
 */
package ir.zennetro.mybook.readingtime.service

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import dagger.hilt.android.AndroidEntryPoint
import ir.zennetro.mybook.R
import ir.zennetro.mybook.readingtime.receiver.alarm.ReminderAlarmFireReceiver
import java.util.Calendar
import javax.inject.Inject
import unnamed.AlarmUtils
import unnamed.AppUtils
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus
import ir.privazo.repository.model.db.DbRepository
import ir.zennetro.mybook.readingtime.notification.AlarmNotificationExhibitor
import unnamed.ToastEvent

@AndroidEntryPoint
class ReminderAlarmService : Hilt_ReminderAlarmService() {

    @Inject
    lateinit var notificationExhibitor: AlarmNotificationExhibitor

    @Inject
    lateinit var dbRepository: DbRepository

    @Inject
    lateinit var eventFlowBus: EventFlowBus

    /**
     * Cancels notification 10. Reading the exhibitor's lateinit manager throws if it was never
     * set, so in that case the manager is fetched and stored for later calls.
     */
    fun cancelNotification() {
        val exhibitor = notificationExhibitor
        val manager = try {
            exhibitor.notificationManager
        } catch (e: UninitializedPropertyAccessException) {
            // the manager is only set once a notification has been shown
            (exhibitor.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .also { exhibitor.notificationManager = it }
        }
        manager.cancel(10)
    }

    /** Started only (each action then stops the service); nothing binds to it. */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, which a sticky restart delivers, or an intent without an action does
        // nothing and skips stopSelf.
        if (intent?.action != null) {
            val ctx: Context? = baseContext

            // Bundle.getInt gives 0 for an absent key, so alarmId is null only when the intent has
            // no extras at all.
            val alarmId: Int? = intent.extras?.getInt("ExtraAlarmId")

            intent.action?.also {
                when (it) {
                    ActionSetAlarm -> {
                        alarmId?.also {
                            val triggerHour = intent.extras?.getInt("ExtraTriggerHours")
                            val triggerMinutes = intent.extras?.getInt("ExtraTriggerMinutes")
                            if (triggerHour != null && triggerMinutes != null) {
                                scheduleReminderAlarm(ctx, alarmId, triggerHour, triggerMinutes)
                            }
                        }
                    }
                    ActionSetRepeatingAlarm -> {
                        alarmId?.also {
                            val triggerHour = intent.extras?.getInt("ExtraTriggerHours")
                            val triggerMinutes = intent.extras?.getInt("ExtraTriggerMinutes")
                            if (triggerHour != null && triggerMinutes != null) {
                                // Here the alarm id is the Calendar day of week. For example, id 2
                                // with 20:30 gives Monday 20:30 of the current calendar week,
                                // moved a week on if that time has already passed.
                                val triggerMillis = computeNextTriggerMillis(it, triggerHour, triggerMinutes)
                                val alarmReceiverIntent = Intent(ctx, ReminderAlarmFireReceiver::class.java).apply {
                                    putExtra("ExtraReceiverReminderId", it)
                                }
                                val flags = if (Build.VERSION.SDK_INT >= 23)
                                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                                else
                                    PendingIntent.FLAG_UPDATE_CURRENT

                                // The request code and target match what scheduleReminderAlarm
                                // uses. With FLAG_UPDATE_CURRENT, arming it replaces any alarm
                                // already set under this id rather than adding a second one.
                                val broadcastWithOneShotOrImmutable =
                                    PendingIntent.getBroadcast(
                                        ctx,
                                        it,
                                        alarmReceiverIntent,
                                        flags
                                    )
                                scheduleExactAlarm(ctx, triggerMillis, broadcastWithOneShotOrImmutable)
                            }
                        }
                    }
                    // The PendingIntent is rebuilt with the same request code and component.
                    // Extras are ignored when PendingIntents are matched, so this finds the one
                    // armed with the id extra, and AlarmManager.cancel removes it.
                    ActionCancelAlarm -> {
                        if(alarmId != null) {
                            val mAlarmManager: AlarmManager? =
                                ctx?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                            val alarmReceiverIntent = Intent(ctx, ReminderAlarmFireReceiver::class.java)
                            val broadcast: PendingIntent = if (Build.VERSION.SDK_INT >= 23) {
                                PendingIntent.getBroadcast(
                                    ctx,
                                    alarmId,
                                    alarmReceiverIntent,
                                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                                )
                            } else {
                                PendingIntent.getBroadcast(
                                    ctx,
                                    alarmId,
                                    alarmReceiverIntent,
                                    PendingIntent.FLAG_UPDATE_CURRENT
                                )
                            }
                            mAlarmManager!!.cancel(broadcast)
                        }
                    }
                    ActionRemoveAlarm -> {
                        // cancel notification
                        cancelNotification()
                    }
                    // Dismisses the shown notification and arms id 8 thirty minutes after the
                    // stored reminder time. The receiver does not reschedule id 8.
                    ActionPostponeAlarm -> {
                        cancelNotification()

                        dbRepository.reminder?.run {
                            val postponeMinutes = 30
                            // Wraps the clock by hand: 23:45 gives minute 15 and, since 75 passes
                            // 59, hour 0, while 10:20 simply gives 10:50.
                            val newMin = (minute + postponeMinutes) % 60
                            val newHour = if (minute + postponeMinutes > 59) {
                                if (hour < 23) {
                                    hour + 1
                                } else {
                                    0
                                }
                            } else {
                                hour
                            }

                            // The new time is measured from the stored reminder time, not from the
                            // current time.
                            scheduleReminderAlarm(ctx, 8, newHour, newMin)

                            val snackText = resources.getString(R.string.reminder_postponed, AppUtils.formatDuration(0, 0, postponeMinutes))
                            // The app shows it as a toast when it is open.
                            eventFlowBus.postEvent(ToastEvent(snackText))
                        }
                    }
                }
            }

            // stop service
            stopSelf()
        }
        return START_STICKY
    }

    companion object {
        /**
         * Picks the AlarmManager call: inexact but idle-allowed when AlarmUtils.canScheduleAlarms
         * reports false, exact and idle-allowed from API 23, and a plain exact set below that.
         * RTC_WAKEUP takes wall-clock millis and wakes the device.
         */
        fun scheduleExactAlarm(context: Context?, triggerMillis: Long, pendingIntent: PendingIntent) {
            val mAlarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            if (!AlarmUtils.canScheduleAlarms(context)) {
                // Without the exact-alarm permission the reminder may come a few minutes late.
                mAlarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerMillis, pendingIntent)
            } else if (Build.VERSION.SDK_INT >= 23) {
                mAlarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerMillis, pendingIntent)
            } else {
                mAlarmManager[AlarmManager.RTC_WAKEUP, triggerMillis] = pendingIntent
            }
        }

        /**
         * Arms the alarm under id triggerDayOfWeek, which serves only as the request code and the
         * receiver's extra. The day actually used is worked out below from the time.
         */
        fun scheduleReminderAlarm(ctx: Context?, triggerDayOfWeek: Int, triggerHour: Int, triggerMinute: Int) {
            val alarmReceiverIntent = Intent(ctx, ReminderAlarmFireReceiver::class.java).apply {
                putExtra("ExtraReceiverReminderId", triggerDayOfWeek)
            }
            val broadcastWithOneShot0rImmutable = if (Build.VERSION.SDK_INT >= 23) {
                PendingIntent.getBroadcast(
                    ctx,
                    triggerDayOfWeek,
                    alarmReceiverIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
            } else {
                PendingIntent.getBroadcast(
                    ctx,
                    triggerDayOfWeek,
                    alarmReceiverIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }

            // When AppUtils.isTimeBefore reports true, the next day of week is used, wrapping
            // Saturday (7) to Sunday (1). Otherwise today is used.
            val triggerDay = if (!AppUtils.isTimeBefore(triggerHour, triggerMinute)) {
                Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
            } else {
                val d = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
                if (d == 7) 1 else Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 1
            }

            val triggerMillis = computeNextTriggerMillis(triggerDay, triggerHour, triggerMinute)
            scheduleExactAlarm(ctx, triggerMillis, broadcastWithOneShot0rImmutable)
        }

        /**
         * Sets day of week, hour and minute within the current calendar week and zeroes the
         * seconds. A future instant is returned as is. Otherwise now + 7 days − (now − trigger)
         * equals trigger + 7 days, so a trigger that passed one hour ago fires 7 days minus 1 hour
         * from now.
         */
        fun computeNextTriggerMillis(pTriggerDay: Int, pTriggerHour: Int, pTriggerMinutes: Int): Long {
            val triggerDateTime = Calendar.getInstance()
            triggerDateTime[Calendar.DAY_OF_WEEK] = pTriggerDay
            triggerDateTime[Calendar.HOUR_OF_DAY] = pTriggerHour
            triggerDateTime[Calendar.MINUTE] = pTriggerMinutes
            triggerDateTime[Calendar.SECOND] = 0
            triggerDateTime[Calendar.MILLISECOND] = 0

            return if (triggerDateTime.getTimeInMillis() > System.currentTimeMillis()) {
                // today is before as trigger-Day
                triggerDateTime.getTimeInMillis()
            } else {
                // today is after as trigger-Day
                System.currentTimeMillis() + 86400000 * 7 - Math.abs(System.currentTimeMillis() - triggerDateTime.getTimeInMillis())
            }
        }

        /* *** Intent *** */
        const val ActionRemoveAlarm = "ActionRemoveAlarm"
        const val ActionPostponeAlarm = "ActionPostponeAlarm"
        const val ActionSetAlarm = "ActionSetAlarm"
        const val ActionSetRepeatingAlarm = "ActionSetRepeatingAlarm"
        /**
         * Unlike ActionRemoveAlarm, which only clears notification 10, this action cancels the
         * armed alarm for an id.
         */
        const val ActionCancelAlarm = "ActionCancelAlarm"
    }
}
