/*
 * Builds BookCoverRepository objects for Dagger: the constructor stores three providers, and each
 * get() takes the application, the API repository and the database holder and passes them to
 * newInstance. The RepositoryHolder supplied must be a DbRepository whose realmDb is a
 * DefaultRealmDB, because BookCoverRepository casts to both when it reads or clears covers.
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
public final class BookCoverRepository_Factory implements Factory<BookCoverRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<IApiRepository> apiRepositoryProvider;

  private final Provider<RepositoryHolder> dbRepositoryProvider;

  public BookCoverRepository_Factory(Provider<Application> applicationProvider,
      Provider<IApiRepository> apiRepositoryProvider,
      Provider<RepositoryHolder> dbRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
  }

  @Override
  public BookCoverRepository get() {
    // Every call returns a new BookCoverRepository with its own empty cover and request caches, so
    // two instances share no pending downloads.
    return newInstance(applicationProvider.get(), apiRepositoryProvider.get(), dbRepositoryProvider.get());
  }

  public static BookCoverRepository_Factory create(Provider<Application> applicationProvider,
      Provider<IApiRepository> apiRepositoryProvider,
      Provider<RepositoryHolder> dbRepositoryProvider) {
    return new BookCoverRepository_Factory(applicationProvider, apiRepositoryProvider, dbRepositoryProvider);
  }

  public static BookCoverRepository newInstance(Application application,
      IApiRepository apiRepository, RepositoryHolder dbRepository) {
    return new BookCoverRepository(application, apiRepository, dbRepository);
  }
}
