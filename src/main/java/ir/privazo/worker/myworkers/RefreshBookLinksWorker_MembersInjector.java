/*
 * Sets the repository, event bus and restricted-utilities fields of a RefreshBookLinksWorker from
 * three providers. The instance form pulls one value from each provider per injectMembers call and
 * passes it to the matching static setter. Callers that already hold a value can use a static
 * setter directly. The worker must exist before injection, and its target fields must be visible
 * to this package, since they are assigned directly.
 */
package ir.privazo.worker.myworkers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for RefreshBookLinksWorker. The components call the static inject
 * methods, one per @Inject field declared in RefreshBookLinksWorker itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class RefreshBookLinksWorker_MembersInjector implements MembersInjector<RefreshBookLinksWorker> {
  /**
   * Held but not resolved: get is called only when a worker is injected, so each value is whatever
   * the provider returns at that time.
   */
  private final Provider<PrivazoAppRepository> repositoryProvider;
  private final Provider<EventFlowBus> eventFlowBusProvider;
  private final Provider<RestrictedUtiles> restrictedUtilesProvider;

  public RefreshBookLinksWorker_MembersInjector(Provider<PrivazoAppRepository> repositoryProvider, Provider<EventFlowBus> eventFlowBusProvider, Provider<RestrictedUtiles> restrictedUtilesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
    this.restrictedUtilesProvider = restrictedUtilesProvider;
  }

  /**
   * Static twin of the constructor, taking the providers in the same order as the setters run.
   */
  public static MembersInjector<RefreshBookLinksWorker> create(Provider<PrivazoAppRepository> repositoryProvider, Provider<EventFlowBus> eventFlowBusProvider, Provider<RestrictedUtiles> restrictedUtilesProvider) {
    return new RefreshBookLinksWorker_MembersInjector(repositoryProvider, eventFlowBusProvider, restrictedUtilesProvider);
  }

  /**
   * Values are fetched and set in the order repository, event bus, restricted utilities. A null
   * instance throws NullPointerException at the first assignment, after the repository provider
   * has already been asked.
   */
  @Override
  public void injectMembers(RefreshBookLinksWorker instance) {
    injectRepository(instance, repositoryProvider.get());
    injectEventFlowBus(instance, eventFlowBusProvider.get());
    injectRestrictedUtiles(instance, restrictedUtilesProvider.get());
  }

  @InjectedFieldSignature("ir.privazo.worker.myworkers.RefreshBookLinksWorker.repository")
  public static void injectRepository(RefreshBookLinksWorker instance, PrivazoAppRepository repository) {
    instance.repository = repository;
  }

  @InjectedFieldSignature("ir.privazo.worker.myworkers.RefreshBookLinksWorker.eventFlowBus")
  public static void injectEventFlowBus(RefreshBookLinksWorker instance, EventFlowBus eventFlowBus) {
    instance.eventFlowBus = eventFlowBus;
  }

  @InjectedFieldSignature("ir.privazo.worker.myworkers.RefreshBookLinksWorker.restrictedUtiles")
  public static void injectRestrictedUtiles(RefreshBookLinksWorker instance, RestrictedUtiles restrictedUtiles) {
    instance.restrictedUtiles = restrictedUtiles;
  }
}
