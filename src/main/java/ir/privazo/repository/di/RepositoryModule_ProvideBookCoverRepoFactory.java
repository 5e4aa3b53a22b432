/*
 * Dagger factory that builds the BookCoverRepository. It keeps the module and one Provider per
 * dependency. On each get() it draws an Application, an ApiRepository and a DbRepository from
 * those providers and passes them to the module's provideBookCoverRepo.
 */
package ir.privazo.repository.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.app.Application;
import ir.privazo.repository.model.api.ApiRepository;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.db.DbRepository;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for RepositoryModule.provideBookCoverRepo; the components call the static
 * provideBookCoverRepo method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideBookCoverRepoFactory implements Factory<BookCoverRepository> {
  private final RepositoryModule module;

  private final Provider<Application> applicationProvider;
  private final Provider<ApiRepository> apiRepositoryProvider;
  private final Provider<DbRepository> dbRepositoryProvider;

  /**
   * Providers are stored, not resolved, so the dependencies are created only when get() runs.
   */
  public RepositoryModule_ProvideBookCoverRepoFactory(RepositoryModule module, Provider<Application> applicationProvider, Provider<ApiRepository> apiRepositoryProvider, Provider<DbRepository> dbRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
  }

  @Override
  public BookCoverRepository get() {
    // No caching happens here: each get() asks the providers again and calls the module once more,
    // so the singleton scope recorded above has to be kept by whatever wraps this factory.
    return provideBookCoverRepo(module, applicationProvider.get(), apiRepositoryProvider.get(), dbRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideBookCoverRepoFactory create(RepositoryModule module, Provider<Application> applicationProvider, Provider<ApiRepository> apiRepositoryProvider, Provider<DbRepository> dbRepositoryProvider) {
    return new RepositoryModule_ProvideBookCoverRepoFactory(module, applicationProvider, apiRepositoryProvider, dbRepositoryProvider);
  }

  public static BookCoverRepository provideBookCoverRepo(RepositoryModule instance, Application application, ApiRepository apiRepository, DbRepository dbRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // since a @Provides method may not give null unless it is marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideBookCoverRepo(application, apiRepository, dbRepository));
  }
}
