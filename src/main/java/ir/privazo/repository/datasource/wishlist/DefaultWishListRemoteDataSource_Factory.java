/*
 * A Dagger factory for DefaultWishListRemoteDataSource that keeps one provider per constructor
 * argument. get resolves all four and hands them to newInstance, which calls the injected
 * constructor. create is the static way to build the factory from the same four providers.
 */
package ir.privazo.repository.datasource.wishlist;

import unnamed.DispatcherProvider;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.ResponseHandler;
import unnamed.WishListService;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DefaultWishListRemoteDataSource_Factory implements Factory<DefaultWishListRemoteDataSource> {

  private final Provider<Context> contextProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<WishListService> serviceProvider;

  private final Provider<DispatcherProvider> providerProvider;

  public DefaultWishListRemoteDataSource_Factory(Provider<Context> contextProvider,
      Provider<ResponseHandler> responseHandlerProvider, Provider<WishListService> serviceProvider,
      Provider<DispatcherProvider> providerProvider) {
    this.contextProvider = contextProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.serviceProvider = serviceProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public DefaultWishListRemoteDataSource get() {
    // The first three providers are read into locals and the fourth inline, in the constructor's
    // parameter order. A provider that throws stops the build before the later ones are asked.
    Context context = contextProvider.get();
    ResponseHandler responseHandler = responseHandlerProvider.get();
    WishListService service = serviceProvider.get();
    return newInstance(context, responseHandler, service, providerProvider.get());
  }

  public static DefaultWishListRemoteDataSource_Factory create(
      Provider<Context> contextProvider, Provider<ResponseHandler> responseHandlerProvider,
      Provider<WishListService> serviceProvider, Provider<DispatcherProvider> providerProvider) {
    return new DefaultWishListRemoteDataSource_Factory(contextProvider, responseHandlerProvider, serviceProvider, providerProvider);
  }

  public static DefaultWishListRemoteDataSource newInstance(Context context,
      ResponseHandler responseHandler, WishListService service, DispatcherProvider provider) {
    return new DefaultWishListRemoteDataSource(context, responseHandler, service, provider);
  }
}
