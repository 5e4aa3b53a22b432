/*
 * Handles taps on the reading-reminder notification. It injects its dependencies first, reads the
 * reminder's hour and minute from the intent extras, and logs the event with the account id, the
 * reminder time and the current time. The "OpenAppIntentAction" action logs with true and opens
 * MainActivity; the "DismissNotifIntentAction" action logs with false and does nothing else. Any
 * other action, or a null intent or action, is ignored.
 */
package ir.zennetro.mybook.readingtime.receiver.alarm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;

import ir.zennetro.mybook.core.MainActivity;

import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import kotlin.jvm.internal.Intrinsics;

import unnamed.AppUtils;

public final class ReminderNotificationEventReceiver extends Hilt_ReminderNotificationEventReceiver {

    @Inject
    public CommonServiceProxy commonServiceProxy;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // This must run first: the base class injects commonServiceProxy here, and the branches
        // below need it.
        super.onReceive(context, intent);
        if (intent != null) {
            Integer reminderHour;
            Bundle extras = intent.getExtras();
            // With no extras bundle, both hour and minute stay null and the logged time reads
            // "null:null"; with a bundle but a missing key, the defaults 20 and 0 apply.
            Integer reminderMinute = null;
            if (extras != null) {
                reminderHour = Integer.valueOf(extras.getInt("ExtraOpenAppIntentHour", 20));
            } else {
                reminderHour = null;
            }
            Bundle extras2 = intent.getExtras();
            if (extras2 != null) {
                reminderMinute = Integer.valueOf(extras2.getInt("ExtraOpenAppIntentMinute", 0));
            }

            String currentTime = AppUtils.getCurrentTime();
            String action = intent.getAction();
            if (action != null) {
                // The case labels are String hash codes, and the equals check below confirms the
                // match, since different strings can share a hash.
                switch (action.hashCode()) {
                    case -1643733783:
                        if (action.equals("OpenAppIntentAction")) {
                            if (commonServiceProxy != null) {
                                // The time has no zero-padding, so hour 7 and minute 5 log as
                                // "7:5".
                                AppUtils.logAlarmNotifClicked(commonServiceProxy.getAccount().id, reminderHour + ":" + reminderMinute, currentTime, true);
                                Intent installIntent2 = new Intent(context, MainActivity.class);
                                // A receiver's context is not an activity, so the activity must
                                // start in a new task.
                                installIntent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                if (context != null) {
                                    context.startActivity(installIntent2);
                                    return;
                                }
                                return;
                            } else {
                                // When injection has not set the proxy, this throws and nothing is
                                // logged or opened.
                                Intrinsics.throwUninitializedPropertyAccessException("commonServiceProxy");
                                throw null;
                            }
                        }
                        return;
                    case 232680952:
                        if (action.equals("DismissNotifIntentAction")) {
                            if (commonServiceProxy != null) {
                                String reminderTime = reminderHour + ":" + reminderMinute;
                                // The false flag separates a dismissal from the open-app tap
                                // logged with true.
                                AppUtils.logAlarmNotifClicked(commonServiceProxy.getAccount().id, reminderTime, currentTime, false);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("commonServiceProxy");
                                throw null;
                            }
                        }
                        return;
                }
            }
        }
    }
}
