package ir.privazo.repository.datasource.shelf;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.content.Context;
import unnamed.DispatcherProvider;
import unnamed.ResponseHandler;
import unnamed.ShelfService;

import javax.inject.Provider;

/**
 * Factory that Dagger generates for the @Inject constructor of DefaultShelfRemoteDataSource; the components call
 * newInstance with the constructor's arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultShelfRemoteDataSource_Factory implements Factory<DefaultShelfRemoteDataSource> {
  private final Provider<Context> contextProvider;
  private final Provider<ResponseHandler> responseHandlerProvider;
  private final Provider<ShelfService> serviceProvider;
  private final Provider<DispatcherProvider> providerProvider;

  public DefaultShelfRemoteDataSource_Factory(Provider<Context> contextProvider, Provider<ResponseHandler> responseHandlerProvider, Provider<ShelfService> serviceProvider, Provider<DispatcherProvider> providerProvider) {
    this.contextProvider = contextProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.serviceProvider = serviceProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public DefaultShelfRemoteDataSource get() {
    return newInstance(contextProvider.get(), responseHandlerProvider.get(), serviceProvider.get(), providerProvider.get());
  }

  public static DefaultShelfRemoteDataSource_Factory create(Provider<Context> contextProvider, Provider<ResponseHandler> responseHandlerProvider, Provider<ShelfService> serviceProvider, Provider<DispatcherProvider> providerProvider) {
    return new DefaultShelfRemoteDataSource_Factory(contextProvider, responseHandlerProvider, serviceProvider, providerProvider);
  }

  public static DefaultShelfRemoteDataSource newInstance(Context context, ResponseHandler responseHandler, ShelfService service, DispatcherProvider provider) {
    return new DefaultShelfRemoteDataSource(context, responseHandler, service, provider);
  }
}
