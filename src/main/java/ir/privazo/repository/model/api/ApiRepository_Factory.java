/*
 * Builds ApiRepository objects for Dagger. The constructor stores five providers, and each get()
 * takes one value from every provider and hands the five to newInstance, which calls the
 * ApiRepository constructor. The order is application, API provider, response handler, common
 * service proxy, event bus. create is a static equivalent of the constructor. newInstance can be
 * called without providers when the five objects are already at hand.
 */
package ir.privazo.repository.model.api;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

import javax.inject.Provider;

import unnamed.ApiProvider;
import unnamed.ResponseHandler;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiRepository_Factory implements Factory<ApiRepository> {
  /**
   * The providers are only stored here and never called in the constructor, so nothing is resolved
   * until get() runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ApiProvider> apiProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<CommonServiceProxy> commonServiceProxyProvider;

  private final Provider<EventFlowBus> eventFlowBusProvider;

  public ApiRepository_Factory(Provider<Application> applicationProvider,
      Provider<ApiProvider> apiProvider, Provider<ResponseHandler> responseHandlerProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider,
      Provider<EventFlowBus> eventFlowBusProvider) {
    this.applicationProvider = applicationProvider;
    this.apiProvider = apiProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
  }

  @Override
  public ApiRepository get() {
    // Nothing is cached: every call asks all five providers again and constructs a new
    // ApiRepository. Whether callers share one instance depends on what the providers and the
    // component around them return.
    return newInstance(applicationProvider.get(), apiProvider.get(), responseHandlerProvider.get(), commonServiceProxyProvider.get(), eventFlowBusProvider.get());
  }

  public static ApiRepository_Factory create(Provider<Application> applicationProvider,
      Provider<ApiProvider> apiProvider, Provider<ResponseHandler> responseHandlerProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider,
      Provider<EventFlowBus> eventFlowBusProvider) {
    return new ApiRepository_Factory(applicationProvider, apiProvider, responseHandlerProvider, commonServiceProxyProvider, eventFlowBusProvider);
  }

  public static ApiRepository newInstance(Application application, ApiProvider apiProvider,
      ResponseHandler responseHandler, CommonServiceProxy commonServiceProxy,
      EventFlowBus eventFlowBus) {
    return new ApiRepository(application, apiProvider, responseHandler, commonServiceProxy, eventFlowBus);
  }
}
