/*
 * Writes three bindings, a connectivity monitor, the event bus and the common service proxy, into
 * FirstPageFragment's fields. A component creates this injector through create and calls
 * injectMembers on each new fragment, or skips the instance and calls the static inject methods
 * with values it has already resolved.
 */
package ir.zennetro.mybook.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.core.session.ConnectivityMonitor;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for FirstPageFragment. The components call the static inject
 * methods, one per @Inject field declared in FirstPageFragment itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class FirstPageFragment_MembersInjector implements MembersInjector<FirstPageFragment> {
  /**
   * One provider per injected field; none is read while this object is built, only inside
   * injectMembers.
   */
  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;
  private final Provider<EventFlowBus> eventFlowBusProvider;
  private final Provider<CommonServiceProxy> commonServiceProxyProvider;

  /**
   * The three parameters have different types, so passing them in the wrong order fails to compile
   * instead of filling the wrong field.
   */
  public FirstPageFragment_MembersInjector(Provider<ConnectivityMonitor> connectivityMonitorProvider, Provider<EventFlowBus> eventFlowBusProvider, Provider<CommonServiceProxy> commonServiceProxyProvider) {
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
  }

  public static MembersInjector<FirstPageFragment> create(Provider<ConnectivityMonitor> connectivityMonitorProvider, Provider<EventFlowBus> eventFlowBusProvider, Provider<CommonServiceProxy> commonServiceProxyProvider) {
    return new FirstPageFragment_MembersInjector(connectivityMonitorProvider, eventFlowBusProvider, commonServiceProxyProvider);
  }

  @Override
  public void injectMembers(FirstPageFragment instance) {
    // Fields are filled in the order monitor, event bus, proxy; if one provider's get throws, the
    // fields after it stay null.
    injectConnectivityMonitor(instance, connectivityMonitorProvider.get());
    injectEventFlowBus(instance, eventFlowBusProvider.get());
    injectCommonServiceProxy(instance, commonServiceProxyProvider.get());
  }

  /**
   * Assigns straight to the field, so FirstPageFragment must keep connectivityMonitor non-private
   * and non-final; the annotation string records which field this method fills.
   */
  @InjectedFieldSignature("ir.zennetro.mybook.fragments.FirstPageFragment.connectivityMonitor")
  public static void injectConnectivityMonitor(FirstPageFragment instance, ConnectivityMonitor connectivityMonitor) {
    instance.connectivityMonitor = connectivityMonitor;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.fragments.FirstPageFragment.eventFlowBus")
  public static void injectEventFlowBus(FirstPageFragment instance, EventFlowBus eventFlowBus) {
    instance.eventFlowBus = eventFlowBus;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.fragments.FirstPageFragment.commonServiceProxy")
  public static void injectCommonServiceProxy(FirstPageFragment instance, CommonServiceProxy commonServiceProxy) {
    instance.commonServiceProxy = commonServiceProxy;
  }
}
