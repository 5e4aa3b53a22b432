package ir.zennetro.mybook.readingtime.receiver.alarm;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt entry point in the application component, used by Hilt_ReminderAlarmFireReceiver to inject ReminderAlarmFireReceiver's fields.
 */
@OriginatingElement(
    topLevelClass = ReminderAlarmFireReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ReminderAlarmFireReceiver_GeneratedInjector {
  void injectReminderAlarmFireReceiver(ReminderAlarmFireReceiver reminderAlarmFireReceiver);
}
