/*
 * Holds the providers for AddPhoneDialogFragment's two injected fields and copies their values
 * into a fragment instance. injectMembers fills eventFlowBus first and then repository, each
 * through a static setter that can also be called on its own. create returns a new injector around
 * the same two providers.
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
 * Field injector that Dagger generates for AddPhoneDialogFragment. The components call the static inject
 * methods, one per @Inject field declared in AddPhoneDialogFragment itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class AddPhoneDialogFragment_MembersInjector implements MembersInjector<AddPhoneDialogFragment> {
  /**
   * Declared in the same order as the constructor and create parameters, eventFlowBus before
   * repository; callers must pass providers in that order.
   */
  private final Provider<EventFlowBus> eventFlowBusProvider;
  private final Provider<PrivazoAppRepository> repositoryProvider;

  public AddPhoneDialogFragment_MembersInjector(Provider<EventFlowBus> eventFlowBusProvider, Provider<PrivazoAppRepository> repositoryProvider) {
    this.eventFlowBusProvider = eventFlowBusProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AddPhoneDialogFragment> create(Provider<EventFlowBus> eventFlowBusProvider, Provider<PrivazoAppRepository> repositoryProvider) {
    return new AddPhoneDialogFragment_MembersInjector(eventFlowBusProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(AddPhoneDialogFragment instance) {
    // Each get() call may build a new object; if the eventFlowBus provider throws, the repository
    // is never injected.
    injectEventFlowBus(instance, eventFlowBusProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("ir.zennetro.mybook.dialogfragments.AddPhoneDialogFragment.eventFlowBus")
  public static void injectEventFlowBus(AddPhoneDialogFragment instance, EventFlowBus eventFlowBus) {
    // Writes the field directly, so AddPhoneDialogFragment must keep eventFlowBus visible within
    // the package.
    instance.eventFlowBus = eventFlowBus;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.dialogfragments.AddPhoneDialogFragment.repository")
  public static void injectRepository(AddPhoneDialogFragment instance, PrivazoAppRepository repository) {
    instance.repository = repository;
  }
}
