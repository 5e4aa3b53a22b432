/*
 * Dagger factory for CommonServiceProxy. It stores the module with providers for an Application
 * and the EventFlowBus. get() resolves both and calls the static providerCommonServiceProxy, which
 * calls the module's method of the same name and rejects a null result.
 */
package ir.privazo.repository.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.app.Application;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for RepositoryModule.providerCommonServiceProxy; the components call the static
 * providerCommonServiceProxy method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProviderCommonServiceProxyFactory implements Factory<CommonServiceProxy> {
  private final RepositoryModule module;

  private final Provider<Application> applicationProvider;
  private final Provider<EventFlowBus> eventFlowBusProvider;

  /**
   * The providers are only stored, so the EventFlowBus is not obtained until the first get().
   */
  public RepositoryModule_ProviderCommonServiceProxyFactory(RepositoryModule module, Provider<Application> applicationProvider, Provider<EventFlowBus> eventFlowBusProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
  }

  @Override
  public CommonServiceProxy get() {
    // No instance is kept here; each get() yields a new CommonServiceProxy from the module, so
    // sharing one instance depends on the singleton scoping applied outside this class.
    return providerCommonServiceProxy(module, applicationProvider.get(), eventFlowBusProvider.get());
  }

  public static RepositoryModule_ProviderCommonServiceProxyFactory create(RepositoryModule module, Provider<Application> applicationProvider, Provider<EventFlowBus> eventFlowBusProvider) {
    return new RepositoryModule_ProviderCommonServiceProxyFactory(module, applicationProvider, eventFlowBusProvider);
  }

  public static CommonServiceProxy providerCommonServiceProxy(RepositoryModule instance, Application application, EventFlowBus eventFlowBus) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providerCommonServiceProxy(application, eventFlowBus));
  }
}
