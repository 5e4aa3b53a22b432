package ir.zennetro.mybook.selectgenre;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for SelectGenreDialogFragment. The components call the static inject
 * methods, one per @Inject field declared in SelectGenreDialogFragment itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class SelectGenreDialogFragment_MembersInjector implements MembersInjector<SelectGenreDialogFragment> {
  private final Provider<EventFlowBus> eventFlowBusProvider;

  public SelectGenreDialogFragment_MembersInjector(Provider<EventFlowBus> eventFlowBusProvider) {
    this.eventFlowBusProvider = eventFlowBusProvider;
  }

  public static MembersInjector<SelectGenreDialogFragment> create(Provider<EventFlowBus> eventFlowBusProvider) {
    return new SelectGenreDialogFragment_MembersInjector(eventFlowBusProvider);
  }

  @Override
  public void injectMembers(SelectGenreDialogFragment instance) {
    injectEventFlowBus(instance, eventFlowBusProvider.get());
  }

  @InjectedFieldSignature("ir.zennetro.mybook.selectgenre.SelectGenreDialogFragment.eventFlowBus")
  public static void injectEventFlowBus(SelectGenreDialogFragment instance, EventFlowBus eventFlowBus) {
    instance.eventFlowBus = eventFlowBus;
  }
}
