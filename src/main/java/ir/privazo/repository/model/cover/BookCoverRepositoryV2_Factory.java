/*
 * Builds BookCoverRepositoryV2 objects for Dagger. It stores three providers and, on each get(),
 * takes the application, the API repository and the database holder in that order and passes them
 * to newInstance. BookCoverRepositoryV2 null-checks all three, so a provider that yields null
 * makes get() throw.
 */
package ir.privazo.repository.model.cover;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.privazo.repository.model.api.IApiRepository;

import javax.inject.Provider;

import unnamed.RepositoryHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookCoverRepositoryV2_Factory implements Factory<BookCoverRepositoryV2> {
  private final Provider<Application> applicationProvider;

  private final Provider<IApiRepository> apiRepositoryProvider;

  private final Provider<RepositoryHolder> dbRepositoryProvider;

  public BookCoverRepositoryV2_Factory(Provider<Application> applicationProvider,
      Provider<IApiRepository> apiRepositoryProvider,
      Provider<RepositoryHolder> dbRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
  }

  @Override
  public BookCoverRepositoryV2 get() {
    // Each call resolves the three providers again and builds a new object, since nothing here
    // caches the result.
    return newInstance(applicationProvider.get(), apiRepositoryProvider.get(), dbRepositoryProvider.get());
  }

  public static BookCoverRepositoryV2_Factory create(Provider<Application> applicationProvider,
      Provider<IApiRepository> apiRepositoryProvider,
      Provider<RepositoryHolder> dbRepositoryProvider) {
    return new BookCoverRepositoryV2_Factory(applicationProvider, apiRepositoryProvider, dbRepositoryProvider);
  }

  /**
   * This can be called directly when the three objects are already at hand, bypassing the
   * providers.
   */
  public static BookCoverRepositoryV2 newInstance(Application application,
      IApiRepository apiRepository, RepositoryHolder dbRepository) {
    return new BookCoverRepositoryV2(application, apiRepository, dbRepository);
  }
}
