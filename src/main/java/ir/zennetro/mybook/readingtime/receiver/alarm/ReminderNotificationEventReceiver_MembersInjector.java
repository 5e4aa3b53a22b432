package ir.zennetro.mybook.readingtime.receiver.alarm;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

/**
 * Field injector that Dagger generates for ReminderNotificationEventReceiver. The components call the static inject
 * methods, one per @Inject field declared in ReminderNotificationEventReceiver itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class ReminderNotificationEventReceiver_MembersInjector implements MembersInjector<ReminderNotificationEventReceiver> {
  private final Provider<CommonServiceProxy> commonServiceProxyProvider;

  public ReminderNotificationEventReceiver_MembersInjector(Provider<CommonServiceProxy> commonServiceProxyProvider) {
    this.commonServiceProxyProvider = commonServiceProxyProvider;
  }

  public static MembersInjector<ReminderNotificationEventReceiver> create(Provider<CommonServiceProxy> commonServiceProxyProvider) {
    return new ReminderNotificationEventReceiver_MembersInjector(commonServiceProxyProvider);
  }

  @Override
  public void injectMembers(ReminderNotificationEventReceiver instance) {
    injectCommonServiceProxy(instance, commonServiceProxyProvider.get());
  }

  @InjectedFieldSignature("ir.zennetro.mybook.readingtime.receiver.alarm.ReminderNotificationEventReceiver.commonServiceProxy")
  public static void injectCommonServiceProxy(ReminderNotificationEventReceiver instance, CommonServiceProxy commonServiceProxy) {
    instance.commonServiceProxy = commonServiceProxy;
  }
}
