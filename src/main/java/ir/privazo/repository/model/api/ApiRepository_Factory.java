package ir.privazo.repository.model.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.app.Application;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import unnamed.ApiProvider;
import unnamed.ResponseHandler;

import javax.inject.Provider;

/**
 * Factory that Dagger generates for the @Inject constructor of ApiRepository; the components call
 * newInstance with the constructor's arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiRepository_Factory implements Factory<ApiRepository> {
  private final Provider<Application> applicationContextProvider;
  private final Provider<ApiProvider> apiProviderProvider;
  private final Provider<ResponseHandler> responseHandlerProvider;
  private final Provider<CommonServiceProxy> commonServiceProxyProvider;
  private final Provider<EventFlowBus> eventFlowBusProvider;

  public ApiRepository_Factory(Provider<Application> applicationContextProvider, Provider<ApiProvider> apiProviderProvider, Provider<ResponseHandler> responseHandlerProvider, Provider<CommonServiceProxy> commonServiceProxyProvider, Provider<EventFlowBus> eventFlowBusProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.apiProviderProvider = apiProviderProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
  }

  @Override
  public ApiRepository get() {
    return newInstance(applicationContextProvider.get(), apiProviderProvider.get(), responseHandlerProvider.get(), commonServiceProxyProvider.get(), eventFlowBusProvider.get());
  }

  public static ApiRepository_Factory create(Provider<Application> applicationContextProvider, Provider<ApiProvider> apiProviderProvider, Provider<ResponseHandler> responseHandlerProvider, Provider<CommonServiceProxy> commonServiceProxyProvider, Provider<EventFlowBus> eventFlowBusProvider) {
    return new ApiRepository_Factory(applicationContextProvider, apiProviderProvider, responseHandlerProvider, commonServiceProxyProvider, eventFlowBusProvider);
  }

  public static ApiRepository newInstance(Application applicationContext, ApiProvider apiProvider, ResponseHandler responseHandler, CommonServiceProxy commonServiceProxy, EventFlowBus eventFlowBus) {
    return new ApiRepository(applicationContext, apiProvider, responseHandler, commonServiceProxy, eventFlowBus);
  }
}
