/*
 * Copies two bindings, the event bus and the common service proxy, from providers into
 * ContactUsFragment's fields. A component either builds this object with create and calls
 * injectMembers on a fragment, or calls the static inject methods itself with values it already
 * holds.
 */
package ir.zennetro.mybook.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for ContactUsFragment. The components call the static inject
 * methods, one per @Inject field declared in ContactUsFragment itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class ContactUsFragment_MembersInjector implements MembersInjector<ContactUsFragment> {
  /**
   * The provider is kept rather than resolved in the constructor, so get is asked again on each
   * injectMembers call.
   */
  private final Provider<EventFlowBus> eventFlowBusProvider;
  private final Provider<CommonServiceProxy> commonServiceProxyProvider;

  public ContactUsFragment_MembersInjector(Provider<EventFlowBus> eventFlowBusProvider, Provider<CommonServiceProxy> commonServiceProxyProvider) {
    this.eventFlowBusProvider = eventFlowBusProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
  }

  public static MembersInjector<ContactUsFragment> create(Provider<EventFlowBus> eventFlowBusProvider, Provider<CommonServiceProxy> commonServiceProxyProvider) {
    return new ContactUsFragment_MembersInjector(eventFlowBusProvider, commonServiceProxyProvider);
  }

  @Override
  public void injectMembers(ContactUsFragment instance) {
    // The event bus is set before the service proxy, with one get per provider per call; if the
    // first get throws, the second field stays unset.
    injectEventFlowBus(instance, eventFlowBusProvider.get());
    injectCommonServiceProxy(instance, commonServiceProxyProvider.get());
  }

  /**
   * The string names the exact target field; the plain assignment below needs eventFlowBus to be
   * non-private and non-final in ContactUsFragment.
   */
  @InjectedFieldSignature("ir.zennetro.mybook.fragments.ContactUsFragment.eventFlowBus")
  public static void injectEventFlowBus(ContactUsFragment instance, EventFlowBus eventFlowBus) {
    instance.eventFlowBus = eventFlowBus;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.fragments.ContactUsFragment.commonServiceProxy")
  public static void injectCommonServiceProxy(ContactUsFragment instance, CommonServiceProxy commonServiceProxy) {
    instance.commonServiceProxy = commonServiceProxy;
  }
}
