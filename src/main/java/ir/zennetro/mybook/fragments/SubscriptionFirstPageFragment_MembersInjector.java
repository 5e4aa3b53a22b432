/*
 * Sets the eventFlowBus and commonServiceProxy fields of a SubscriptionFirstPageFragment.
 * injectMembers takes one value from each provider held since construction and passes it to the
 * matching static setter, event bus first. The setters write the fields directly, so those fields
 * must not be private and must be visible within this package.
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
 * Field injector that Dagger generates for SubscriptionFirstPageFragment. The components call the static inject
 * methods, one per @Inject field declared in SubscriptionFirstPageFragment itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class SubscriptionFirstPageFragment_MembersInjector implements MembersInjector<SubscriptionFirstPageFragment> {
  /**
   * Both providers are kept for the injector's life and are queried again on each injectMembers
   * call.
   */
  private final Provider<EventFlowBus> eventFlowBusProvider;
  private final Provider<CommonServiceProxy> commonServiceProxyProvider;

  public SubscriptionFirstPageFragment_MembersInjector(Provider<EventFlowBus> eventFlowBusProvider, Provider<CommonServiceProxy> commonServiceProxyProvider) {
    this.eventFlowBusProvider = eventFlowBusProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
  }

  /**
   * Static factory equal to the constructor, returning the interface type.
   */
  public static MembersInjector<SubscriptionFirstPageFragment> create(Provider<EventFlowBus> eventFlowBusProvider, Provider<CommonServiceProxy> commonServiceProxyProvider) {
    return new SubscriptionFirstPageFragment_MembersInjector(eventFlowBusProvider, commonServiceProxyProvider);
  }

  @Override
  public void injectMembers(SubscriptionFirstPageFragment instance) {
    // Each get happens right before its setter. If the event-bus provider throws,
    // commonServiceProxy is left untouched.
    injectEventFlowBus(instance, eventFlowBusProvider.get());
    injectCommonServiceProxy(instance, commonServiceProxyProvider.get());
  }

  @InjectedFieldSignature("ir.zennetro.mybook.fragments.SubscriptionFirstPageFragment.eventFlowBus")
  public static void injectEventFlowBus(SubscriptionFirstPageFragment instance, EventFlowBus eventFlowBus) {
    instance.eventFlowBus = eventFlowBus;
  }

  /**
   * Overwrites any value already in the field; a second call keeps the last proxy.
   */
  @InjectedFieldSignature("ir.zennetro.mybook.fragments.SubscriptionFirstPageFragment.commonServiceProxy")
  public static void injectCommonServiceProxy(SubscriptionFirstPageFragment instance, CommonServiceProxy commonServiceProxy) {
    instance.commonServiceProxy = commonServiceProxy;
  }
}
