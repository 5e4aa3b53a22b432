/*
 * Schedules wake-up alarms that broadcast back to this receiver, and reacts to them. After boot it
 * sets a repeating alarm that first fires 5 minutes later and then recurs every 300 minutes. Any
 * other broadcast refreshes the session. The two schedulers use request codes 0 and 1, so their
 * pending intents are distinct.
 */
package ir.zennetro.mybook.taghchecore.session;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.SessionManager;

public class Alarm extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {

        String action = intent.getAction();
        if (action != null && action.equals(Intent.ACTION_BOOT_COMPLETED)) {
            Alarm.scheduleRepeating(context, 5, 300);
        } else {
            SessionManager.refreshSession(context);
        }

    }

    public static void scheduleRepeating(Context context,  int delay, int interval) {
        AlarmManager alarmMgr = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(context, Alarm.class);
        // The same request code and intent give the same PendingIntent, so a repeated call
        // replaces the earlier alarm rather than adding one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, 0);

        // Delay and interval are given in minutes.
        alarmMgr.setRepeating(AlarmManager.RTC_WAKEUP, (delay * 60 * 1000) + System.currentTimeMillis(), interval * 60 * 1000, pendingIntent);
        (new StringBuilder()).append("next time KeepUpdate would be called in ").append(delay).append(" minutes with interval:").append(interval);
    }



    public static void scheduleOneShot(Context context,  int delay) {
        AlarmManager alarmMgr = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(context, Alarm.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1, alarmIntent, 0);

        // Request code 1 keeps this alarm separate from the repeating one; a later one-shot call
        // replaces the pending one-shot.
        alarmMgr.set(AlarmManager.RTC_WAKEUP, (delay * 60 * 1000) + System.currentTimeMillis(),pendingIntent);
    }
}
