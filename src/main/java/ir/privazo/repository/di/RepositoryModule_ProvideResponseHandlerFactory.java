/*
 * Dagger factory that turns RepositoryModule's response-handler method into a
 * Factory<ResponseHandler>. The component builds it with create(), which only stores the module
 * and the three providers. Nothing is fetched until get() pulls an ApiProviderImpl, a
 * CommonServiceProxy and an EventFlowBus and passes them to the static provideResponseHandler,
 * which calls the module and null-checks the result.
 */
package ir.privazo.repository.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.privazo.apiprovider.ApiProviderImpl;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

import javax.inject.Provider;

import unnamed.ResponseHandler;

/**
 * Factory for RepositoryModule.provideResponseHandler(...).
 * <p>
 * Depends on {@link ApiProviderImpl}, {@link CommonServiceProxy}, {@link EventFlowBus}.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideResponseHandlerFactory implements Factory<ResponseHandler> {
  // Module instance whose provideResponseHandler method does the actual construction; the same
  // instance is reused on every get().
  private final RepositoryModule module;

  private final Provider<ApiProviderImpl> apiProvider;

  private final Provider<CommonServiceProxy> commonServiceProxyProvider;

  private final Provider<EventFlowBus> eventFlowBusProvider;

  public RepositoryModule_ProvideResponseHandlerFactory(
      RepositoryModule module,
      Provider<ApiProviderImpl> apiProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider,
      Provider<EventFlowBus> eventFlowBusProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
  }

  @Override
  public ResponseHandler get() {
    // Each call fetches all three dependencies again. The Singleton scope is applied by the
    // component that wraps this factory, not by this method, so calling get() directly builds a
    // new ResponseHandler every time.
    return provideResponseHandler(module, apiProvider.get(), commonServiceProxyProvider.get(), eventFlowBusProvider.get());
  }

  // Only stores the providers and calls none of them, so building the graph does not yet create
  // any dependency.
  public static RepositoryModule_ProvideResponseHandlerFactory create(
      RepositoryModule module,
      Provider<ApiProviderImpl> apiProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider,
      Provider<EventFlowBus> eventFlowBusProvider) {
    return new RepositoryModule_ProvideResponseHandlerFactory(module, apiProvider, commonServiceProxyProvider, eventFlowBusProvider);
  }

  // Static so that code already holding the three values can build a handler without a factory.
  // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
  // null handler never reaches an injection site.
  public static ResponseHandler provideResponseHandler(RepositoryModule instance,
      ApiProviderImpl apiProvider, CommonServiceProxy commonServiceProxy,
      EventFlowBus eventFlowBus) {
    return Preconditions.checkNotNullFromProvides(instance.provideResponseHandler(apiProvider, commonServiceProxy, eventFlowBus));
  }
}
