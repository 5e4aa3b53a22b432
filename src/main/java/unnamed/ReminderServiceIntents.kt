package unnamed

import android.content.Context
import android.content.Intent
import ir.zennetro.mybook.readingtime.service.ReminderAlarmService

/** Intents for ReminderAlarmService: an alarm action with its id (the weekday) and trigger time. */
object ReminderServiceIntents {
    @JvmStatic
    fun setRepeatingAlarm(context: Context, action: String, alarmId: Int, hour: Int, minute: Int): Intent =
        Intent(context, ReminderAlarmService::class.java)
            .setAction(action)
            .putExtra("ExtraAlarmId", alarmId)
            .putExtra("ExtraTriggerHours", hour)
            .putExtra("ExtraTriggerMinutes", minute)
}
