package ir.zennetro.mybook.readingtime.receiver.alarm;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt entry point in the application component, used by Hilt_ReminderNotificationEventReceiver to inject ReminderNotificationEventReceiver's fields.
 */
@OriginatingElement(
    topLevelClass = ReminderNotificationEventReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ReminderNotificationEventReceiver_GeneratedInjector {
  void injectReminderNotificationEventReceiver(ReminderNotificationEventReceiver reminderNotificationEventReceiver);
}
