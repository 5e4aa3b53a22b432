package ir.zennetro.mybook.rooyesh;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for RooyeshIntroFragment. The components call the static inject methods,
 * one per @Inject field declared in RooyeshIntroFragment itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class RooyeshIntroFragment_MembersInjector implements MembersInjector<RooyeshIntroFragment> {
  private final Provider<PrivazoAppRepository> repositoryProvider;
  private final Provider<EventFlowBus> eventFlowBusProvider;

  public RooyeshIntroFragment_MembersInjector(Provider<PrivazoAppRepository> repositoryProvider, Provider<EventFlowBus> eventFlowBusProvider) {
    this.repositoryProvider = repositoryProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
  }

  public static MembersInjector<RooyeshIntroFragment> create(Provider<PrivazoAppRepository> repositoryProvider, Provider<EventFlowBus> eventFlowBusProvider) {
    return new RooyeshIntroFragment_MembersInjector(repositoryProvider, eventFlowBusProvider);
  }

  @Override
  public void injectMembers(RooyeshIntroFragment instance) {
    injectRepository(instance, repositoryProvider.get());
    injectEventFlowBus(instance, eventFlowBusProvider.get());
  }

  @InjectedFieldSignature("ir.zennetro.mybook.rooyesh.RooyeshIntroFragment.repository")
  public static void injectRepository(RooyeshIntroFragment instance, PrivazoAppRepository repository) {
    instance.repository = repository;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.rooyesh.RooyeshIntroFragment.eventFlowBus")
  public static void injectEventFlowBus(RooyeshIntroFragment instance, EventFlowBus eventFlowBus) {
    instance.eventFlowBus = eventFlowBus;
  }
}
