/*
 * Builds DefaultLibDiffRemoteDataSource instances for dependency injection from four providers:
 * the application Context, the ResponseHandler, the LibraryService and the DataProvider. create()
 * stores the providers in a new factory, get() draws one value from each and hands them to
 * newInstance(), and newInstance() calls the constructor directly, which also lets code build the
 * data source without providers.
 */
package ir.privazo.repository.datasource.libdiff;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.DataProvider;
import unnamed.LibraryService;
import unnamed.ResponseHandler;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DefaultLibDiffRemoteDataSource_Factory implements Factory<DefaultLibDiffRemoteDataSource> {
  private final Provider<Context> contextProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<LibraryService> serviceProvider;

  private final Provider<DataProvider> providerProvider;

  public DefaultLibDiffRemoteDataSource_Factory(Provider<Context> contextProvider,
      Provider<ResponseHandler> responseHandlerProvider, Provider<LibraryService> serviceProvider,
      Provider<DataProvider> providerProvider) {
    this.contextProvider = contextProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.serviceProvider = serviceProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public DefaultLibDiffRemoteDataSource get() {
    // Each call draws fresh values from all four providers, in constructor order.
    return newInstance(contextProvider.get(), responseHandlerProvider.get(), serviceProvider.get(), providerProvider.get());
  }

  public static DefaultLibDiffRemoteDataSource_Factory create(Provider<Context> context,
      Provider<ResponseHandler> responseHandler, Provider<LibraryService> service,
      Provider<DataProvider> provider) {
    return new DefaultLibDiffRemoteDataSource_Factory(context, responseHandler, service, provider);
  }

  public static DefaultLibDiffRemoteDataSource newInstance(Context context,
      ResponseHandler responseHandler, LibraryService service, DataProvider provider) {
    return new DefaultLibDiffRemoteDataSource(context, responseHandler, service, provider);
  }
}
