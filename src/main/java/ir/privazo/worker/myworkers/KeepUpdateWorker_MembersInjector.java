/*
 * Fills KeepUpdateWorker's three @Inject fields from providers. injectMembers calls get on each
 * provider and assigns the result, first repository, then commonServiceProxy, then
 * libraryRepository. Each static inject method writes one field directly, which requires that
 * field to be visible from this package.
 */
package ir.privazo.worker.myworkers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

import javax.inject.Provider;

import unnamed.LibraryRepository;

@QualifierMetadata({})
@DaggerGenerated
public final class KeepUpdateWorker_MembersInjector implements MembersInjector<KeepUpdateWorker> {
    private final Provider<PrivazoAppRepository> repositoryProvider;

    private final Provider<CommonServiceProxy> commonServiceProxyProvider;

    private final Provider<LibraryRepository> libraryRepositoryProvider;

    public KeepUpdateWorker_MembersInjector(Provider<PrivazoAppRepository> repositoryProvider,
                                            Provider<CommonServiceProxy> commonServiceProxyProvider,
                                            Provider<LibraryRepository> libraryRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.commonServiceProxyProvider = commonServiceProxyProvider;
        this.libraryRepositoryProvider = libraryRepositoryProvider;
    }

    // Only stores the providers; no dependency is resolved until injectMembers calls get.
    public static MembersInjector<KeepUpdateWorker> create(
            Provider<PrivazoAppRepository> repositoryProvider,
            Provider<CommonServiceProxy> commonServiceProxyProvider,
            Provider<LibraryRepository> libraryRepositoryProvider) {
        return new KeepUpdateWorker_MembersInjector(repositoryProvider, commonServiceProxyProvider, libraryRepositoryProvider);
    }

    // The annotation records the qualified name of the field written. The assignment has no null
    // check, so a null argument leaves the field null for doWork to fail on.
    @InjectedFieldSignature("ir.privazo.worker.myworkers.KeepUpdateWorker.commonServiceProxy")
    public static void injectCommonServiceProxy(KeepUpdateWorker instance,
                                                CommonServiceProxy commonServiceProxy) {
        instance.commonServiceProxy = commonServiceProxy;
    }

    @InjectedFieldSignature("ir.privazo.worker.myworkers.KeepUpdateWorker.libraryRepository")
    public static void injectLibraryRepository(KeepUpdateWorker instance,
                                               LibraryRepository libraryRepository) {
        instance.libraryRepository = libraryRepository;
    }

    @InjectedFieldSignature("ir.privazo.worker.myworkers.KeepUpdateWorker.repository")
    public static void injectRepository(KeepUpdateWorker instance,
                                        PrivazoAppRepository repository) {
        instance.repository = repository;
    }

    // Must run after construction and before doWork, because the worker's constructor sets none of
    // these fields. Each call asks every provider again, so an unscoped binding yields fresh
    // instances.
    @Override
    public void injectMembers(KeepUpdateWorker instance) {
        injectRepository(instance, repositoryProvider.get());
        injectCommonServiceProxy(instance, commonServiceProxyProvider.get());
        injectLibraryRepository(instance, libraryRepositoryProvider.get());
    }
}
