/*
 * Fills the reminder service's three injected fields: the alarm notification exhibitor, the
 * database repository and the event bus. A service component builds the injector with create() or
 * calls the static methods directly. injectMembers pulls each value from its provider at call
 * time. The exhibitor binding is unscoped, so the service gets its own instance, separate from the
 * fire receiver's.
 */
package ir.zennetro.mybook.readingtime.service;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.zennetro.mybook.readingtime.notification.AlarmNotificationExhibitor;
import ir.privazo.repository.model.db.DbRepository;

/**
 * Field injector that Dagger generates for ReminderAlarmService. The components call the static inject
 * methods, one per @Inject field declared in ReminderAlarmService itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class ReminderAlarmService_MembersInjector implements MembersInjector<ReminderAlarmService> {
  /**
   * All three are providers, so building the injector resolves no dependency.
   */
  private final Provider<AlarmNotificationExhibitor> notificationExhibitorProvider;
  private final Provider<DbRepository> dbRepositoryProvider;
  private final Provider<EventFlowBus> eventFlowBusProvider;

  /**
   * Argument order matches create(): exhibitor, repository, bus.
   */
  public ReminderAlarmService_MembersInjector(Provider<AlarmNotificationExhibitor> notificationExhibitorProvider, Provider<DbRepository> dbRepositoryProvider, Provider<EventFlowBus> eventFlowBusProvider) {
    this.notificationExhibitorProvider = notificationExhibitorProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
  }

  public static MembersInjector<ReminderAlarmService> create(Provider<AlarmNotificationExhibitor> notificationExhibitorProvider, Provider<DbRepository> dbRepositoryProvider, Provider<EventFlowBus> eventFlowBusProvider) {
    return new ReminderAlarmService_MembersInjector(notificationExhibitorProvider, dbRepositoryProvider, eventFlowBusProvider);
  }

  @Override
  public void injectMembers(ReminderAlarmService instance) {
    // Assignments run in this order. A provider failing part-way leaves the earlier fields set.
    injectNotificationExhibitor(instance, notificationExhibitorProvider.get());
    injectDbRepository(instance, dbRepositoryProvider.get());
    injectEventFlowBus(instance, eventFlowBusProvider.get());
  }

  @InjectedFieldSignature("ir.zennetro.mybook.readingtime.service.ReminderAlarmService.notificationExhibitor")
  public static void injectNotificationExhibitor(ReminderAlarmService instance, AlarmNotificationExhibitor notificationExhibitor) {
    // A fresh exhibitor built on the Application, per ReminderAlarmServiceModule.
    instance.notificationExhibitor = notificationExhibitor;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.readingtime.service.ReminderAlarmService.dbRepository")
  public static void injectDbRepository(ReminderAlarmService instance, DbRepository dbRepository) {
    // Written directly, so the field must be visible in this package.
    instance.dbRepository = dbRepository;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.readingtime.service.ReminderAlarmService.eventFlowBus")
  public static void injectEventFlowBus(ReminderAlarmService instance, EventFlowBus eventFlowBus) {
    instance.eventFlowBus = eventFlowBus;
  }
}
