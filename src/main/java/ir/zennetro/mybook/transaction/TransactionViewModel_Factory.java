package ir.zennetro.mybook.transaction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.app.Application;
import unnamed.ProfileRepository;

import javax.inject.Provider;

/**
 * Factory that Dagger generates for the @Inject constructor of TransactionViewModel; the components call
 * newInstance with the constructor's arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionViewModel_Factory implements Factory<TransactionViewModel> {
  private final Provider<Application> appProvider;
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public TransactionViewModel_Factory(Provider<Application> appProvider, Provider<ProfileRepository> profileRepositoryProvider) {
    this.appProvider = appProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public TransactionViewModel get() {
    return newInstance(appProvider.get(), profileRepositoryProvider.get());
  }

  public static TransactionViewModel_Factory create(Provider<Application> appProvider, Provider<ProfileRepository> profileRepositoryProvider) {
    return new TransactionViewModel_Factory(appProvider, profileRepositoryProvider);
  }

  public static TransactionViewModel newInstance(Application app, ProfileRepository profileRepository) {
    return new TransactionViewModel(app, profileRepository);
  }
}
