package ir.zennetro.mybook.readingtime.receiver.alarm;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt entry point in the application component, used by Hilt_ReminderBootCompleteReceiver to inject ReminderBootCompleteReceiver's fields.
 */
@OriginatingElement(
    topLevelClass = ReminderBootCompleteReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ReminderBootCompleteReceiver_GeneratedInjector {
  void injectReminderBootCompleteReceiver(ReminderBootCompleteReceiver reminderBootCompleteReceiver);
}
