/*
 * Injects ChangeUsernameDialogFragment's repository and eventFlowBus fields from two providers.
 * injectMembers pulls one value from each provider, in the order repository then eventFlowBus, and
 * hands it to the matching static setter. create and the constructor take the providers in that
 * same order. The setters assign the fields directly and do no checks.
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
 * Field injector that Dagger generates for ChangeUsernameDialogFragment. The components call the static inject
 * methods, one per @Inject field declared in ChangeUsernameDialogFragment itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class ChangeUsernameDialogFragment_MembersInjector implements MembersInjector<ChangeUsernameDialogFragment> {
  /**
   * Neither provider is called until injectMembers runs, so construction itself builds no
   * dependencies.
   */
  private final Provider<PrivazoAppRepository> repositoryProvider;
  private final Provider<EventFlowBus> eventFlowBusProvider;

  public ChangeUsernameDialogFragment_MembersInjector(Provider<PrivazoAppRepository> repositoryProvider, Provider<EventFlowBus> eventFlowBusProvider) {
    this.repositoryProvider = repositoryProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
  }

  public static MembersInjector<ChangeUsernameDialogFragment> create(Provider<PrivazoAppRepository> repositoryProvider, Provider<EventFlowBus> eventFlowBusProvider) {
    return new ChangeUsernameDialogFragment_MembersInjector(repositoryProvider, eventFlowBusProvider);
  }

  @Override
  public void injectMembers(ChangeUsernameDialogFragment instance) {
    // Runs in a fixed order; an exception from the repository provider leaves eventFlowBus unset.
    injectRepository(instance, repositoryProvider.get());
    injectEventFlowBus(instance, eventFlowBusProvider.get());
  }

  @InjectedFieldSignature("ir.zennetro.mybook.dialogfragments.ChangeUsernameDialogFragment.repository")
  public static void injectRepository(ChangeUsernameDialogFragment instance, PrivazoAppRepository repository) {
    // The assignment needs the repository field to be reachable from this package, so it cannot be
    // private.
    instance.repository = repository;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.dialogfragments.ChangeUsernameDialogFragment.eventFlowBus")
  public static void injectEventFlowBus(ChangeUsernameDialogFragment instance, EventFlowBus eventFlowBus) {
    instance.eventFlowBus = eventFlowBus;
  }
}
