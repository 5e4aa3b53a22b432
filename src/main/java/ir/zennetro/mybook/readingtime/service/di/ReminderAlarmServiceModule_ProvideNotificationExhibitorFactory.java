/*
 * Adapts ReminderAlarmServiceModule.provideNotificationExhibitor to a Dagger Factory. get()
 * resolves the Application from its provider and calls the module through the static method.
 * Components may also call that static method directly, skipping the factory instance. Either path
 * checks the module's return value for null.
 */
package ir.zennetro.mybook.readingtime.service.di;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ir.zennetro.mybook.readingtime.notification.AlarmNotificationExhibitor;
import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ReminderAlarmServiceModule.provideNotificationExhibitor; the components call the static
 * provideNotificationExhibitor method, which checks the module does not return null.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReminderAlarmServiceModule_ProvideNotificationExhibitorFactory implements Factory<AlarmNotificationExhibitor> {
  /**
   * The module instance whose method builds the exhibitor. The method is not static, so an
   * instance is needed.
   */
  private final ReminderAlarmServiceModule module;

  /**
   * Resolved on each get(), not captured when the factory is built.
   */
  private final Provider<Application> applicationProvider;

  public ReminderAlarmServiceModule_ProvideNotificationExhibitorFactory(ReminderAlarmServiceModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AlarmNotificationExhibitor get() {
    // No caching, so every get() yields a new exhibitor.
    return provideNotificationExhibitor(module, applicationProvider.get());
  }

  public static ReminderAlarmServiceModule_ProvideNotificationExhibitorFactory create(ReminderAlarmServiceModule module, Provider<Application> applicationProvider) {
    return new ReminderAlarmServiceModule_ProvideNotificationExhibitorFactory(module, applicationProvider);
  }

  public static AlarmNotificationExhibitor provideNotificationExhibitor(ReminderAlarmServiceModule instance, Application application) {
    // If the module returns null, this throws with a message naming the @Provides method, so no
    // null exhibitor reaches the service or receiver.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationExhibitor(application));
  }
}
