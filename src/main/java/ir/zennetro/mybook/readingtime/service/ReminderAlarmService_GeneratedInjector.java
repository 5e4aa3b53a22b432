package ir.zennetro.mybook.readingtime.service;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ServiceComponent;

/**
 * Hilt entry point in the service component, used by Hilt_ReminderAlarmService to inject ReminderAlarmService's fields.
 */
@OriginatingElement(
    topLevelClass = ReminderAlarmService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface ReminderAlarmService_GeneratedInjector {
  void injectReminderAlarmService(ReminderAlarmService reminderAlarmService);
}
