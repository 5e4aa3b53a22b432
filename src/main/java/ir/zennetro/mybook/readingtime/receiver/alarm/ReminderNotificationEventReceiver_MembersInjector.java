package ir.zennetro.mybook.readingtime.receiver.alarm;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import unnamed.AppPreferences;

/**
 * Field injector that Dagger generates for ReminderNotificationEventReceiver. The components call the static inject
 * methods, one per @Inject field declared in ReminderNotificationEventReceiver itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class ReminderNotificationEventReceiver_MembersInjector implements MembersInjector<ReminderNotificationEventReceiver> {
  private final Provider<AppPreferences> commonServiceProxyProvider;

  public ReminderNotificationEventReceiver_MembersInjector(Provider<AppPreferences> commonServiceProxyProvider) {
    this.commonServiceProxyProvider = commonServiceProxyProvider;
  }

  public static MembersInjector<ReminderNotificationEventReceiver> create(Provider<AppPreferences> commonServiceProxyProvider) {
    return new ReminderNotificationEventReceiver_MembersInjector(commonServiceProxyProvider);
  }

  @Override
  public void injectMembers(ReminderNotificationEventReceiver instance) {
    injectCommonServiceProxy(instance, commonServiceProxyProvider.get());
  }

  @InjectedFieldSignature("ir.zennetro.mybook.readingtime.receiver.alarm.ReminderNotificationEventReceiver.commonServiceProxy")
  public static void injectCommonServiceProxy(ReminderNotificationEventReceiver instance, AppPreferences commonServiceProxy) {
    instance.commonServiceProxy = commonServiceProxy;
  }
}
