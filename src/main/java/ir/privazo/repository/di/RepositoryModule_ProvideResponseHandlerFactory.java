package ir.privazo.repository.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.privazo.apiprovider.ApiProviderImpl;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import unnamed.ResponseHandler;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for RepositoryModule.provideResponseHandler; the components call the static
 * provideResponseHandler method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideResponseHandlerFactory implements Factory<ResponseHandler> {
  private final RepositoryModule module;

  private final Provider<ApiProviderImpl> apiProviderProvider;
  private final Provider<CommonServiceProxy> commonServiceProxyProvider;
  private final Provider<EventFlowBus> eventFlowBusProvider;

  public RepositoryModule_ProvideResponseHandlerFactory(RepositoryModule module, Provider<ApiProviderImpl> apiProviderProvider, Provider<CommonServiceProxy> commonServiceProxyProvider, Provider<EventFlowBus> eventFlowBusProvider) {
    this.module = module;
    this.apiProviderProvider = apiProviderProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
  }

  @Override
  public ResponseHandler get() {
    return provideResponseHandler(module, apiProviderProvider.get(), commonServiceProxyProvider.get(), eventFlowBusProvider.get());
  }

  public static RepositoryModule_ProvideResponseHandlerFactory create(RepositoryModule module, Provider<ApiProviderImpl> apiProviderProvider, Provider<CommonServiceProxy> commonServiceProxyProvider, Provider<EventFlowBus> eventFlowBusProvider) {
    return new RepositoryModule_ProvideResponseHandlerFactory(module, apiProviderProvider, commonServiceProxyProvider, eventFlowBusProvider);
  }

  public static ResponseHandler provideResponseHandler(RepositoryModule instance, ApiProviderImpl apiProvider, CommonServiceProxy commonServiceProxy, EventFlowBus eventFlowBus) {
    return Preconditions.checkNotNullFromProvides(instance.provideResponseHandler(apiProvider, commonServiceProxy, eventFlowBus));
  }
}
