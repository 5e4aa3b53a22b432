/*
 * Sets HighlightPullWorker's injected fields after the worker is built. The instance holds one
 * provider per field, and injectMembers takes a value from each and writes it through the matching
 * static method. Those static methods assign the fields directly, so the fields must stay visible
 * from this package.
 */
package ir.privazo.worker.myworkers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.api.IApiRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import javax.inject.Provider;
import unnamed.RepositoryHolder;
import unnamed.WorkerManager;

/**
 * Field injector that Dagger generates for HighlightPullWorker. The components call the static inject
 * methods, one per @Inject field declared in HighlightPullWorker itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class HighlightPullWorker_MembersInjector implements MembersInjector<HighlightPullWorker> {
  /**
   * Providers are kept rather than values, so each injectMembers call resolves its dependencies
   * again; scoped bindings still return their shared instance.
   */
  private final Provider<RepositoryHolder> dbRepositoryProvider;
  private final Provider<IApiRepository> apiRepositoryProvider;
  private final Provider<WorkerManager> workerManagerProvider;
  private final Provider<CommonServiceProxy> commonServiceProxyProvider;
  private final Provider<EventFlowBus> eventFlowBusProvider;

  public HighlightPullWorker_MembersInjector(Provider<RepositoryHolder> dbRepositoryProvider, Provider<IApiRepository> apiRepositoryProvider, Provider<WorkerManager> workerManagerProvider, Provider<CommonServiceProxy> commonServiceProxyProvider, Provider<EventFlowBus> eventFlowBusProvider) {
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.workerManagerProvider = workerManagerProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static MembersInjector<HighlightPullWorker> create(Provider<RepositoryHolder> dbRepositoryProvider, Provider<IApiRepository> apiRepositoryProvider, Provider<WorkerManager> workerManagerProvider, Provider<CommonServiceProxy> commonServiceProxyProvider, Provider<EventFlowBus> eventFlowBusProvider) {
    return new HighlightPullWorker_MembersInjector(dbRepositoryProvider, apiRepositoryProvider, workerManagerProvider, commonServiceProxyProvider, eventFlowBusProvider);
  }

  @Override
  public void injectMembers(HighlightPullWorker instance) {
    // Fields are set in this fixed order, with one provider get() per field. A provider that
    // throws leaves the later fields unset.
    injectDbRepository(instance, dbRepositoryProvider.get());
    injectApiRepository(instance, apiRepositoryProvider.get());
    injectWorkerManager(instance, workerManagerProvider.get());
    injectCommonServiceProxy(instance, commonServiceProxyProvider.get());
    injectEventFlowBus(instance, eventFlowBusProvider.get());
  }

  /**
   * Names the field this method writes, in package.Class.field form.
   */
  @InjectedFieldSignature("ir.privazo.worker.myworkers.HighlightPullWorker.dbRepository")
  public static void injectDbRepository(HighlightPullWorker instance, RepositoryHolder dbRepository) {
    // Plain assignment with no null check, so whatever the provider returned is stored as is.
    instance.dbRepository = dbRepository;
  }

  @InjectedFieldSignature("ir.privazo.worker.myworkers.HighlightPullWorker.apiRepository")
  public static void injectApiRepository(HighlightPullWorker instance, IApiRepository apiRepository) {
    // Same pattern: assigns the API repository field directly.
    instance.apiRepository = apiRepository;
  }

  @InjectedFieldSignature("ir.privazo.worker.myworkers.HighlightPullWorker.workerManager")
  public static void injectWorkerManager(HighlightPullWorker instance, WorkerManager workerManager) {
    // Assigns the worker manager field directly.
    instance.workerManager = workerManager;
  }

  @InjectedFieldSignature("ir.privazo.worker.myworkers.HighlightPullWorker.commonServiceProxy")
  public static void injectCommonServiceProxy(HighlightPullWorker instance, CommonServiceProxy commonServiceProxy) {
    // Assigns the preference proxy field directly.
    instance.commonServiceProxy = commonServiceProxy;
  }

  @InjectedFieldSignature("ir.privazo.worker.myworkers.HighlightPullWorker.eventFlowBus")
  public static void injectEventFlowBus(HighlightPullWorker instance, EventFlowBus eventFlowBus) {
    // Assigns the event bus field directly; this is the last field set by injectMembers.
    instance.eventFlowBus = eventFlowBus;
  }
}
