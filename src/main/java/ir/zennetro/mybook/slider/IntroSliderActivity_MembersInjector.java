/*
 * Keeps one provider per injected field. On each injectMembers call it takes a value from each
 * provider and writes it straight into the activity's fields. The static inject methods set a
 * single field, so a caller that already holds the value can skip the provider.
 */
package ir.zennetro.mybook.slider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.core.session.ConnectivityMonitor;
import javax.inject.Provider;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;

/**
 * Field injector that Dagger generates for IntroSliderActivity. The components call the static inject
 * methods, one per @Inject field declared in IntroSliderActivity itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class IntroSliderActivity_MembersInjector implements MembersInjector<IntroSliderActivity> {
  /**
   * get() is called once per injection, so whether activities share one bus or monitor depends on
   * how each provider is scoped.
   */
  private final Provider<EventFlowBus> eventFlowBusProvider;
  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  public IntroSliderActivity_MembersInjector(Provider<EventFlowBus> eventFlowBusProvider, Provider<ConnectivityMonitor> connectivityMonitorProvider) {
    this.eventFlowBusProvider = eventFlowBusProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
  }

  public static MembersInjector<IntroSliderActivity> create(Provider<EventFlowBus> eventFlowBusProvider, Provider<ConnectivityMonitor> connectivityMonitorProvider) {
    return new IntroSliderActivity_MembersInjector(eventFlowBusProvider, connectivityMonitorProvider);
  }

  @Override
  public void injectMembers(IntroSliderActivity instance) {
    // Fields are set in this order, eventFlowBus first; if the second provider throws, the first
    // field is already set.
    injectEventFlowBus(instance, eventFlowBusProvider.get());
    injectConnectivityMonitor(instance, connectivityMonitorProvider.get());
  }

  @InjectedFieldSignature("ir.zennetro.mybook.slider.IntroSliderActivity.eventFlowBus")
  public static void injectEventFlowBus(IntroSliderActivity instance, EventFlowBus eventFlowBus) {
    // Assigns the field directly, so it must stay visible from this package.
    instance.eventFlowBus = eventFlowBus;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.slider.IntroSliderActivity.connectivityMonitor")
  public static void injectConnectivityMonitor(IntroSliderActivity instance, ConnectivityMonitor connectivityMonitor) {
    instance.connectivityMonitor = connectivityMonitor;
  }
}
