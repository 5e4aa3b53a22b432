/*
 * Keeps one Provider for each injected field of AddEmailDialogFragment. injectMembers asks each
 * provider for a value and writes it straight into the fragment's field, repository first, then
 * eventFlowBus. create is the factory entry used by the generated components. The static inject
 * methods set a single field without needing an injector instance.
 */
package ir.zennetro.mybook.dialogfragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for AddEmailDialogFragment. The components call the static inject
 * methods, one per @Inject field declared in AddEmailDialogFragment itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class AddEmailDialogFragment_MembersInjector implements MembersInjector<AddEmailDialogFragment> {
  /**
   * A provider is asked for a value on every injectMembers call; whether fragments share the same
   * object depends on how the binding is scoped, not on this class.
   */
  private final Provider<PrivazoAppRepository> repositoryProvider;
  private final Provider<EventFlowBus> eventFlowBusProvider;

  public AddEmailDialogFragment_MembersInjector(Provider<PrivazoAppRepository> repositoryProvider, Provider<EventFlowBus> eventFlowBusProvider) {
    this.repositoryProvider = repositoryProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
  }

  public static MembersInjector<AddEmailDialogFragment> create(Provider<PrivazoAppRepository> repositoryProvider, Provider<EventFlowBus> eventFlowBusProvider) {
    return new AddEmailDialogFragment_MembersInjector(repositoryProvider, eventFlowBusProvider);
  }

  @Override
  public void injectMembers(AddEmailDialogFragment instance) {
    // The repository is fetched and set before eventFlowBus, so if its provider throws,
    // eventFlowBus is left unset.
    injectRepository(instance, repositoryProvider.get());
    injectEventFlowBus(instance, eventFlowBusProvider.get());
  }

  @InjectedFieldSignature("ir.zennetro.mybook.dialogfragments.AddEmailDialogFragment.repository")
  public static void injectRepository(AddEmailDialogFragment instance, PrivazoAppRepository repository) {
    // A plain field write from another class in the same package, so the target field must not be
    // private.
    instance.repository = repository;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.dialogfragments.AddEmailDialogFragment.eventFlowBus")
  public static void injectEventFlowBus(AddEmailDialogFragment instance, EventFlowBus eventFlowBus) {
    instance.eventFlowBus = eventFlowBus;
  }
}
