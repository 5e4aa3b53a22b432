/*
 * Fills the five injected fields of a PdfHighlightPullWorker from providers held since
 * construction. injectMembers takes one value from each provider and hands it to a static setter
 * that assigns the field directly. Because of that, the worker's fields must be reachable from
 * this package, and each setter can also be called alone to set a single field.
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

@QualifierMetadata
@DaggerGenerated
public final class PdfHighlightPullWorker_MembersInjector implements MembersInjector<PdfHighlightPullWorker> {
  /**
   * Provider handles are kept rather than values, so each injectMembers call asks every provider
   * again instead of reusing earlier results.
   */
  private final Provider<IApiRepository> apiRepositoryProvider;

  private final Provider<RepositoryHolder> dbRepositoryProvider;

  private final Provider<CommonServiceProxy> commonServiceProxyProvider;

  private final Provider<WorkerManager> workerManagerProvider;

  private final Provider<EventFlowBus> eventFlowBusProvider;

  public PdfHighlightPullWorker_MembersInjector(Provider<IApiRepository> apiRepositoryProvider,
      Provider<RepositoryHolder> dbRepositoryProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider,
      Provider<WorkerManager> workerManagerProvider,
      Provider<EventFlowBus> eventFlowBusProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
    this.workerManagerProvider = workerManagerProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
  }

  /**
   * Builds an injector around the same five providers; nothing is resolved until injectMembers
   * runs.
   */
  public static MembersInjector<PdfHighlightPullWorker> create(
      Provider<IApiRepository> apiRepositoryProvider,
      Provider<RepositoryHolder> dbRepositoryProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider,
      Provider<WorkerManager> workerManagerProvider,
      Provider<EventFlowBus> eventFlowBusProvider) {
    return new PdfHighlightPullWorker_MembersInjector(apiRepositoryProvider, dbRepositoryProvider, commonServiceProxyProvider, workerManagerProvider, eventFlowBusProvider);
  }

  /**
   * Resolves the providers in declaration order, from apiRepository to eventFlowBus. If any get
   * call throws, the fields before it are already set and the rest stay untouched.
   */
  @Override
  public void injectMembers(PdfHighlightPullWorker instance) {
    injectApiRepository(instance, apiRepositoryProvider.get());
    injectDbRepository(instance, dbRepositoryProvider.get());
    injectCommonServiceProxy(instance, commonServiceProxyProvider.get());
    injectWorkerManager(instance, workerManagerProvider.get());
    injectEventFlowBus(instance, eventFlowBusProvider.get());
  }

  /**
   * The annotation records which worker field this setter writes; the same pattern repeats for the
   * four setters below.
   */
  @InjectedFieldSignature("ir.privazo.worker.myworkers.PdfHighlightPullWorker.apiRepository")
  public static void injectApiRepository(PdfHighlightPullWorker instance,
      IApiRepository apiRepository) {
    // Plain assignment with no null check: whatever value arrives, null included, is stored as is.
    instance.apiRepository = apiRepository;
  }

  @InjectedFieldSignature("ir.privazo.worker.myworkers.PdfHighlightPullWorker.dbRepository")
  public static void injectDbRepository(PdfHighlightPullWorker instance,
      RepositoryHolder dbRepository) {
    // PullCallback casts this field to DbRepository, so the bound value must be one for that path
    // to work.
    instance.dbRepository = dbRepository;
  }

  @InjectedFieldSignature("ir.privazo.worker.myworkers.PdfHighlightPullWorker.commonServiceProxy")
  public static void injectCommonServiceProxy(PdfHighlightPullWorker instance,
      CommonServiceProxy commonServiceProxy) {
    instance.commonServiceProxy = commonServiceProxy;
  }

  @InjectedFieldSignature("ir.privazo.worker.myworkers.PdfHighlightPullWorker.workerManager")
  public static void injectWorkerManager(PdfHighlightPullWorker instance,
      WorkerManager workerManager) {
    instance.workerManager = workerManager;
  }

  @InjectedFieldSignature("ir.privazo.worker.myworkers.PdfHighlightPullWorker.eventFlowBus")
  public static void injectEventFlowBus(PdfHighlightPullWorker instance,
      EventFlowBus eventFlowBus) {
    instance.eventFlowBus = eventFlowBus;
  }
}
