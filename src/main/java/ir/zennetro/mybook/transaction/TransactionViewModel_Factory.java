/*
 * Builds TransactionViewModel instances for Dagger: each get() takes an Application and a
 * ProfileRepository from the stored providers and passes them to the constructor through
 * newInstance.
 */
package ir.zennetro.mybook.transaction;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.ProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionViewModel_Factory implements Factory<TransactionViewModel> {
    private final Provider<Application> appProvider;
    private final Provider<ProfileRepository> profileRepositoryProvider;

    public TransactionViewModel_Factory(Provider<Application> appProvider,
            Provider<ProfileRepository> profileRepositoryProvider) {
        this.appProvider = appProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    @Override
    public TransactionViewModel get() {
        // The providers are read on every call, not at construction, so each view model gets
        // whatever they return at that moment.
        return newInstance(appProvider.get(), profileRepositoryProvider.get());
    }

    public static TransactionViewModel_Factory create(Provider<Application> appProvider,
            Provider<ProfileRepository> profileRepositoryProvider) {
        return new TransactionViewModel_Factory(appProvider, profileRepositoryProvider);
    }

    /**
     * Lets callers that already hold both dependencies build the view model directly.
     */
    public static TransactionViewModel newInstance(Application app,
            ProfileRepository profileRepository) {
        return new TransactionViewModel(app, profileRepository);
    }
}
