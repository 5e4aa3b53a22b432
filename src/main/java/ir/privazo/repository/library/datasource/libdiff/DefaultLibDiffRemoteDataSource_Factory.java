/*
 * Creates DefaultLibDiffRemoteDataSource objects for Dagger from four providers, one per
 * constructor parameter. get() pulls a value from each provider in constructor order and passes
 * them to newInstance, which calls the constructor. create() builds a new factory around the given
 * providers on every call. The QualifierMetadata entry records that the Context parameter carries
 * Hilt's ApplicationContext qualifier, so the bound context is the application one.
 */
package ir.privazo.repository.library.datasource.libdiff;

import unnamed.LibraryService;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.DispatcherProvider;
import unnamed.ResponseHandler;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DefaultLibDiffRemoteDataSource_Factory implements Factory<DefaultLibDiffRemoteDataSource> {
  // Because of the ApplicationContext qualifier on the matching constructor parameter, this
  // provider yields the application Context, not an activity or other unqualified Context.
  private final Provider<Context> contextProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<LibraryService> serviceProvider;

  private final Provider<DispatcherProvider> providerProvider;

  public DefaultLibDiffRemoteDataSource_Factory(Provider<Context> contextProvider,
      Provider<ResponseHandler> responseHandlerProvider, Provider<LibraryService> serviceProvider,
      Provider<DispatcherProvider> providerProvider) {
    this.contextProvider = contextProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.serviceProvider = serviceProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public DefaultLibDiffRemoteDataSource get() {
    // All four providers are queried again on each call, so the reuse of the handler, service or
    // dispatcher provider follows the scope of their own bindings.
    return newInstance(contextProvider.get(), responseHandlerProvider.get(), serviceProvider.get(),
        providerProvider.get());
  }

  public static DefaultLibDiffRemoteDataSource_Factory create(
      Provider<Context> contextProvider, Provider<ResponseHandler> responseHandlerProvider,
      Provider<LibraryService> serviceProvider, Provider<DispatcherProvider> providerProvider) {
    return new DefaultLibDiffRemoteDataSource_Factory(contextProvider, responseHandlerProvider,
        serviceProvider, providerProvider);
  }

  public static DefaultLibDiffRemoteDataSource newInstance(Context context,
      ResponseHandler responseHandler, LibraryService service, DispatcherProvider provider) {
    return new DefaultLibDiffRemoteDataSource(context, responseHandler, service, provider);
  }
}
