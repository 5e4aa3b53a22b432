/*
 * Builds DefaultShelfRemoteDataSource instances for dependency injection from four providers: the
 * application Context, the ResponseHandler, the ShelfService and the DispatcherProvider. create()
 * keeps them in a new factory, get() draws a value from each and passes them to newInstance(), and
 * newInstance() calls the constructor directly so callers can also build one from plain values.
 */
package ir.privazo.repository.datasource.shelf;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.DispatcherProvider;
import unnamed.ShelfService;
import unnamed.ResponseHandler;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DefaultShelfRemoteDataSource_Factory implements Factory<DefaultShelfRemoteDataSource> {
  private final Provider<Context> contextProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<ShelfService> serviceProvider;

  private final Provider<DispatcherProvider> providerProvider;

  public DefaultShelfRemoteDataSource_Factory(Provider<Context> contextProvider,
      Provider<ResponseHandler> responseHandlerProvider, Provider<ShelfService> serviceProvider,
      Provider<DispatcherProvider> providerProvider) {
    this.contextProvider = contextProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.serviceProvider = serviceProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public DefaultShelfRemoteDataSource get() {
    // All four providers are read again on each call; a null from any of them makes the
    // constructor throw NullPointerException.
    return newInstance(contextProvider.get(), responseHandlerProvider.get(), serviceProvider.get(), providerProvider.get());
  }

  public static DefaultShelfRemoteDataSource_Factory create(Provider<Context> context,
      Provider<ResponseHandler> responseHandler, Provider<ShelfService> service,
      Provider<DispatcherProvider> provider) {
    return new DefaultShelfRemoteDataSource_Factory(context, responseHandler, service, provider);
  }

  public static DefaultShelfRemoteDataSource newInstance(Context context,
      ResponseHandler responseHandler, ShelfService service, DispatcherProvider provider) {
    return new DefaultShelfRemoteDataSource(context, responseHandler, service, provider);
  }
}
