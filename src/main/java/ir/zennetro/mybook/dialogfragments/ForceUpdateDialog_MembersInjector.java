package ir.zennetro.mybook.dialogfragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for ForceUpdateDialog. The components call the static inject
 * methods, one per @Inject field declared in ForceUpdateDialog itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class ForceUpdateDialog_MembersInjector implements MembersInjector<ForceUpdateDialog> {
  private final Provider<EventFlowBus> eventFlowBusProvider;

  public ForceUpdateDialog_MembersInjector(Provider<EventFlowBus> eventFlowBusProvider) {
    this.eventFlowBusProvider = eventFlowBusProvider;
  }

  public static MembersInjector<ForceUpdateDialog> create(Provider<EventFlowBus> eventFlowBusProvider) {
    return new ForceUpdateDialog_MembersInjector(eventFlowBusProvider);
  }

  @Override
  public void injectMembers(ForceUpdateDialog instance) {
    injectEventFlowBus(instance, eventFlowBusProvider.get());
  }

  @InjectedFieldSignature("ir.zennetro.mybook.dialogfragments.ForceUpdateDialog.eventFlowBus")
  public static void injectEventFlowBus(ForceUpdateDialog instance, EventFlowBus eventFlowBus) {
    instance.eventFlowBus = eventFlowBus;
  }
}
