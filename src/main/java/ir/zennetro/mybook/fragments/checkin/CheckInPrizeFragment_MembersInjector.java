package ir.zennetro.mybook.fragments.checkin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for CheckInPrizeFragment. The components call the static inject methods,
 * one per @Inject field declared in CheckInPrizeFragment itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class CheckInPrizeFragment_MembersInjector implements MembersInjector<CheckInPrizeFragment> {
  private final Provider<EventFlowBus> eventFlowBusProvider;

  public CheckInPrizeFragment_MembersInjector(Provider<EventFlowBus> eventFlowBusProvider) {
    this.eventFlowBusProvider = eventFlowBusProvider;
  }

  public static MembersInjector<CheckInPrizeFragment> create(Provider<EventFlowBus> eventFlowBusProvider) {
    return new CheckInPrizeFragment_MembersInjector(eventFlowBusProvider);
  }

  @Override
  public void injectMembers(CheckInPrizeFragment instance) {
    injectEventFlowBus(instance, eventFlowBusProvider.get());
  }

  @InjectedFieldSignature("ir.zennetro.mybook.fragments.checkin.CheckInPrizeFragment.eventFlowBus")
  public static void injectEventFlowBus(CheckInPrizeFragment instance, EventFlowBus eventFlowBus) {
    instance.eventFlowBus = eventFlowBus;
  }
}
