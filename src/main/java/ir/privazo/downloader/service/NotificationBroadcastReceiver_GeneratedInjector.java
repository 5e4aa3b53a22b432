package ir.privazo.downloader.service;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt entry point in the application component, used by Hilt_NotificationBroadcastReceiver to inject NotificationBroadcastReceiver's fields.
 */
@OriginatingElement(
    topLevelClass = NotificationBroadcastReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface NotificationBroadcastReceiver_GeneratedInjector {
  void injectNotificationBroadcastReceiver(NotificationBroadcastReceiver notificationBroadcastReceiver);
}
