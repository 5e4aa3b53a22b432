package ir.privazo.repository.library.datasource.libdiff;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.content.Context;
import unnamed.DispatcherProvider;
import unnamed.LibraryService;
import unnamed.ResponseHandler;

import javax.inject.Provider;

/**
 * Factory that Dagger generates for the @Inject constructor of DefaultLibDiffRemoteDataSource; the components call
 * newInstance with the constructor's arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultLibDiffRemoteDataSource_Factory implements Factory<DefaultLibDiffRemoteDataSource> {
  private final Provider<Context> contextProvider;
  private final Provider<ResponseHandler> responseHandlerProvider;
  private final Provider<LibraryService> serviceProvider;
  private final Provider<DispatcherProvider> providerProvider;

  public DefaultLibDiffRemoteDataSource_Factory(Provider<Context> contextProvider, Provider<ResponseHandler> responseHandlerProvider, Provider<LibraryService> serviceProvider, Provider<DispatcherProvider> providerProvider) {
    this.contextProvider = contextProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.serviceProvider = serviceProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public DefaultLibDiffRemoteDataSource get() {
    return newInstance(contextProvider.get(), responseHandlerProvider.get(), serviceProvider.get(), providerProvider.get());
  }

  public static DefaultLibDiffRemoteDataSource_Factory create(Provider<Context> contextProvider, Provider<ResponseHandler> responseHandlerProvider, Provider<LibraryService> serviceProvider, Provider<DispatcherProvider> providerProvider) {
    return new DefaultLibDiffRemoteDataSource_Factory(contextProvider, responseHandlerProvider, serviceProvider, providerProvider);
  }

  public static DefaultLibDiffRemoteDataSource newInstance(Context context, ResponseHandler responseHandler, LibraryService service, DispatcherProvider provider) {
    return new DefaultLibDiffRemoteDataSource(context, responseHandler, service, provider);
  }
}
