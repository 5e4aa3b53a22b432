package ir.privazo.worker.myworkers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.repository.model.api.IApiRepository;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for HighlightPullWorker. The components call the static inject
 * methods, one per @Inject field declared in HighlightPullWorker itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class HighlightPullWorker_MembersInjector implements MembersInjector<HighlightPullWorker> {
  private final Provider<IApiRepository> apiRepositoryProvider;

  public HighlightPullWorker_MembersInjector(Provider<IApiRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  public static MembersInjector<HighlightPullWorker> create(Provider<IApiRepository> apiRepositoryProvider) {
    return new HighlightPullWorker_MembersInjector(apiRepositoryProvider);
  }

  @Override
  public void injectMembers(HighlightPullWorker instance) {
    injectApiRepository(instance, apiRepositoryProvider.get());
  }

  @InjectedFieldSignature("ir.privazo.worker.myworkers.HighlightPullWorker.apiRepository")
  public static void injectApiRepository(HighlightPullWorker instance, IApiRepository apiRepository) {
    instance.apiRepository = apiRepository;
  }
}
