package ir.zennetro.mybook.dialogfragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for RemotePopupDialogFragment. The components call the static inject
 * methods, one per @Inject field declared in RemotePopupDialogFragment itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class RemotePopupDialogFragment_MembersInjector implements MembersInjector<RemotePopupDialogFragment> {
  private final Provider<EventFlowBus> eventFlowBusProvider;

  public RemotePopupDialogFragment_MembersInjector(Provider<EventFlowBus> eventFlowBusProvider) {
    this.eventFlowBusProvider = eventFlowBusProvider;
  }

  public static MembersInjector<RemotePopupDialogFragment> create(Provider<EventFlowBus> eventFlowBusProvider) {
    return new RemotePopupDialogFragment_MembersInjector(eventFlowBusProvider);
  }

  @Override
  public void injectMembers(RemotePopupDialogFragment instance) {
    injectEventFlowBus(instance, eventFlowBusProvider.get());
  }

  @InjectedFieldSignature("ir.zennetro.mybook.dialogfragments.RemotePopupDialogFragment.eventFlowBus")
  public static void injectEventFlowBus(RemotePopupDialogFragment instance, EventFlowBus eventFlowBus) {
    instance.eventFlowBus = eventFlowBus;
  }
}
