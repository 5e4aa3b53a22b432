/*
 * A Dagger Factory that builds PasswordViewModel from eight Providers, one per constructor
 * parameter, in constructor order. create and the constructor only store the Providers; get() asks
 * each one for a value and passes the values to newInstance, which calls the constructor. Unlike
 * the one-time-code factory, there is a single ApiRepository Provider.
 */
package ir.privazo.register.pass;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.api.ApiRepository;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;

import javax.inject.Provider;

import unnamed.ApiProvider;
import unnamed.WorkerManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PasswordViewModel_Factory implements Factory<PasswordViewModel> {
    /**
     * Each Provider feeds the constructor parameter in the same position, from app through
     * eventFlowBus.
     */
    private final Provider<Application> appProvider;
    private final Provider<ApiProvider> apiProvider;
    private final Provider<CommonServiceProxy> commonServiceProxyProvider;
    private final Provider<WorkerManager> workerManagerProvider;
    private final Provider<ApiRepository> apiRepositoryProvider;
    private final Provider<DbRepository> dbRepositoryProvider;
    private final Provider<Prefs> prefsProvider;
    private final Provider<EventFlowBus> eventFlowBusProvider;

    /**
     * The order of the Providers must match the constructor's parameter order, since the fields
     * are filled by position.
     */
    public PasswordViewModel_Factory(Provider<Application> provider, Provider<ApiProvider> provider2, Provider<CommonServiceProxy> provider3, Provider<WorkerManager> provider4, Provider<ApiRepository> provider5, Provider<DbRepository> provider6, Provider<Prefs> provider7, Provider<EventFlowBus> provider8) {
        this.appProvider = provider;
        this.apiProvider = provider2;
        this.commonServiceProxyProvider = provider3;
        this.workerManagerProvider = provider4;
        this.apiRepositoryProvider = provider5;
        this.dbRepositoryProvider = provider6;
        this.prefsProvider = provider7;
        this.eventFlowBusProvider = provider8;
    }

    /**
     * Static entry point that only forwards its Providers to the constructor.
     */
    public static PasswordViewModel_Factory create(Provider<Application> provider, Provider<ApiProvider> provider2, Provider<CommonServiceProxy> provider3, Provider<WorkerManager> provider4, Provider<ApiRepository> provider5, Provider<DbRepository> provider6, Provider<Prefs> provider7, Provider<EventFlowBus> provider8) {
        return new PasswordViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Builds the view model from values that are already resolved, skipping the Providers.
     */
    public static PasswordViewModel newInstance(Application application, ApiProvider apiProvider, CommonServiceProxy commonServiceProxy, WorkerManager workerManager, ApiRepository apiRepository, DbRepository dbRepository, Prefs prefs, EventFlowBus eventFlowBus) {
        return new PasswordViewModel(application, apiProvider, commonServiceProxy, workerManager, apiRepository, dbRepository, prefs, eventFlowBus);
    }

    @Override
    public PasswordViewModel get() {
        // Every call creates a new PasswordViewModel and asks each Provider for a value again.
        return newInstance(this.appProvider.get(), this.apiProvider.get(), this.commonServiceProxyProvider.get(), this.workerManagerProvider.get(), this.apiRepositoryProvider.get(), this.dbRepositoryProvider.get(), this.prefsProvider.get(), this.eventFlowBusProvider.get());
    }
}
