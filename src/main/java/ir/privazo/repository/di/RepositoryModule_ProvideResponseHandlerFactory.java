package ir.privazo.repository.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;

import javax.inject.Provider;

import unnamed.ApiProvider;
import unnamed.ResponseHandler;

/**
 * Factory for RepositoryModule.provideResponseHandler(...).
 * <p>
 * Depends on {@link ApiProvider}, {@link Prefs}, {@link CommonServiceProxy}, {@link EventFlowBus}.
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
  private final RepositoryModule module;

  private final Provider<ApiProvider> apiProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<CommonServiceProxy> commonServiceProxyProvider;

  private final Provider<EventFlowBus> eventFlowBusProvider;

  public RepositoryModule_ProvideResponseHandlerFactory(
      RepositoryModule module,
      Provider<ApiProvider> apiProvider,
      Provider<Prefs> prefsProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider,
      Provider<EventFlowBus> eventFlowBusProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
  }

  @Override
  public ResponseHandler get() {
    // Each call fetches all four dependencies again. The Singleton scope is applied by the
    // component that wraps this factory, not by this method, so calling get() directly builds a
    // new ResponseHandler every time.
    return provideResponseHandler(module, apiProvider.get(), prefsProvider.get(), commonServiceProxyProvider.get(), eventFlowBusProvider.get());
  }

  // The generated component calls this static entry point. The argument order must match the
  // constructor.
  public static RepositoryModule_ProvideResponseHandlerFactory create(
      RepositoryModule module,
      Provider<ApiProvider> apiProvider,
      Provider<Prefs> prefsProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider,
      Provider<EventFlowBus> eventFlowBusProvider) {
    return new RepositoryModule_ProvideResponseHandlerFactory(module, apiProvider, prefsProvider, commonServiceProxyProvider, eventFlowBusProvider);
  }

  public static ResponseHandler provideResponseHandler(RepositoryModule instance,
      ApiProvider apiProvider, Prefs prefs, CommonServiceProxy commonServiceProxy,
      EventFlowBus eventFlowBus) {
    // If the module method returns null, this throws a NullPointerException, so
    // provideResponseHandler may not yield null for this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideResponseHandler(apiProvider, prefs, commonServiceProxy, eventFlowBus));
  }
}
