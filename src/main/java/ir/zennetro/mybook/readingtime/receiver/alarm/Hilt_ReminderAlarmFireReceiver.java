package ir.zennetro.mybook.readingtime.receiver.alarm;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.stats.GCoreWakefulBroadcastReceiver;

import unnamed.AppModule;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.DependencyContainer;
import unnamed.EventFlowBus;
import unnamed.NotificationExhibitor;
import unnamed.ReceiverEntryPoint;

public abstract class Hilt_ReminderAlarmFireReceiver extends
    GCoreWakefulBroadcastReceiver {

    /**
     * Double-checked flag: volatile makes a true value seen by any thread, so the fields are
     * injected once per receiver instance.
     */
    public volatile boolean injected = false;
    public final Object injectLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        // This class is hilt-generated.
        if (!injected) {
            synchronized (injectLock) {
                // Rechecked under the lock because another thread may have finished injection
                // while this one waited.
                if (!injected) {
                    ReceiverEntryPoint entryPoint = (ReceiverEntryPoint) AppUtils.getHiltReceiverEntryPoint(context);
                    ReminderAlarmFireReceiver receiver = (ReminderAlarmFireReceiver) this;
                    DependencyContainer container = (DependencyContainer) entryPoint;
                    receiver.reminderManager = container.reminderManager();
                    receiver.commonServiceProxy = (AppPreferences) container.commonServiceProxyProvider.get();
                    Application application = AppModule.provideApplication(container.applicationContextModule);
                    // A new exhibitor is built from the application at injection, not taken from
                    // the container.
                    receiver.notificationExhibitor = new NotificationExhibitor(application);
                    receiver.eventFlowBus = (EventFlowBus) container.eventFlowBusProvider.get();
                    injected = true;
                }
            }
        }
    }
}
