/*
 * Fills the four injected fields of the alarm-fire receiver: the database repository, the
 * shared-preferences service proxy, the alarm notification exhibitor and the event bus. A
 * component builds one with create() or calls the static inject methods directly. injectMembers
 * asks each provider for its value only at call time. Because the exhibitor binding is unscoped,
 * every receiver gets a fresh exhibitor.
 */
package ir.zennetro.mybook.readingtime.receiver.alarm;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.zennetro.mybook.readingtime.notification.AlarmNotificationExhibitor;
import ir.privazo.repository.model.db.DbRepository;

/**
 * Field injector that Dagger generates for ReminderAlarmFireReceiver. The components call the static inject
 * methods, one per @Inject field declared in ReminderAlarmFireReceiver itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class ReminderAlarmFireReceiver_MembersInjector implements MembersInjector<ReminderAlarmFireReceiver> {
  /**
   * Providers are held instead of values, so nothing is built until injectMembers runs.
   */
  private final Provider<DbRepository> dbRepositoryProvider;
  private final Provider<CommonServiceProxy> commonServiceProxyProvider;
  private final Provider<AlarmNotificationExhibitor> notificationExhibitorProvider;
  private final Provider<EventFlowBus> eventFlowBusProvider;

  /**
   * Parameter order matches create(). The four types differ, so a swapped argument fails to
   * compile.
   */
  public ReminderAlarmFireReceiver_MembersInjector(Provider<DbRepository> dbRepositoryProvider, Provider<CommonServiceProxy> commonServiceProxyProvider, Provider<AlarmNotificationExhibitor> notificationExhibitorProvider, Provider<EventFlowBus> eventFlowBusProvider) {
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
    this.notificationExhibitorProvider = notificationExhibitorProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
  }

  /**
   * Static factory that components use in place of the constructor.
   */
  public static MembersInjector<ReminderAlarmFireReceiver> create(Provider<DbRepository> dbRepositoryProvider, Provider<CommonServiceProxy> commonServiceProxyProvider, Provider<AlarmNotificationExhibitor> notificationExhibitorProvider, Provider<EventFlowBus> eventFlowBusProvider) {
    return new ReminderAlarmFireReceiver_MembersInjector(dbRepositoryProvider, commonServiceProxyProvider, notificationExhibitorProvider, eventFlowBusProvider);
  }

  @Override
  public void injectMembers(ReminderAlarmFireReceiver instance) {
    // Fields are set in this order, each get() just before its own assignment. If a later provider
    // throws, the earlier fields stay set.
    injectDbRepository(instance, dbRepositoryProvider.get());
    injectCommonServiceProxy(instance, commonServiceProxyProvider.get());
    injectNotificationExhibitor(instance, notificationExhibitorProvider.get());
    injectEventFlowBus(instance, eventFlowBusProvider.get());
  }

  /**
   * The annotation names the target field. The field is written directly, so it must be visible in
   * this package.
   */
  @InjectedFieldSignature("ir.zennetro.mybook.readingtime.receiver.alarm.ReminderAlarmFireReceiver.dbRepository")
  public static void injectDbRepository(ReminderAlarmFireReceiver instance, DbRepository dbRepository) {
    instance.dbRepository = dbRepository;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.readingtime.receiver.alarm.ReminderAlarmFireReceiver.commonServiceProxy")
  public static void injectCommonServiceProxy(ReminderAlarmFireReceiver instance, CommonServiceProxy commonServiceProxy) {
    instance.commonServiceProxy = commonServiceProxy;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.readingtime.receiver.alarm.ReminderAlarmFireReceiver.notificationExhibitor")
  public static void injectNotificationExhibitor(ReminderAlarmFireReceiver instance, AlarmNotificationExhibitor notificationExhibitor) {
    // Each call here receives a new AlarmNotificationExhibitor, because ReminderAlarmServiceModule
    // constructs one per request.
    instance.notificationExhibitor = notificationExhibitor;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.readingtime.receiver.alarm.ReminderAlarmFireReceiver.eventFlowBus")
  public static void injectEventFlowBus(ReminderAlarmFireReceiver instance, EventFlowBus eventFlowBus) {
    // The event bus comes from whatever binding the component holds for EventFlowBus.
    instance.eventFlowBus = eventFlowBus;
  }
}
