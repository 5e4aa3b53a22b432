package ir.privazo.repository.datasource.wishlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.content.Context;
import unnamed.DispatcherProvider;
import unnamed.ResponseHandler;
import unnamed.WishListService;

import javax.inject.Provider;

/**
 * Factory that Dagger generates for the @Inject constructor of DefaultWishListRemoteDataSource; the components call
 * newInstance with the constructor's arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultWishListRemoteDataSource_Factory implements Factory<DefaultWishListRemoteDataSource> {
  private final Provider<Context> contextProvider;
  private final Provider<ResponseHandler> responseHandlerProvider;
  private final Provider<WishListService> serviceProvider;
  private final Provider<DispatcherProvider> providerProvider;

  public DefaultWishListRemoteDataSource_Factory(Provider<Context> contextProvider, Provider<ResponseHandler> responseHandlerProvider, Provider<WishListService> serviceProvider, Provider<DispatcherProvider> providerProvider) {
    this.contextProvider = contextProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.serviceProvider = serviceProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public DefaultWishListRemoteDataSource get() {
    return newInstance(contextProvider.get(), responseHandlerProvider.get(), serviceProvider.get(), providerProvider.get());
  }

  public static DefaultWishListRemoteDataSource_Factory create(Provider<Context> contextProvider, Provider<ResponseHandler> responseHandlerProvider, Provider<WishListService> serviceProvider, Provider<DispatcherProvider> providerProvider) {
    return new DefaultWishListRemoteDataSource_Factory(contextProvider, responseHandlerProvider, serviceProvider, providerProvider);
  }

  public static DefaultWishListRemoteDataSource newInstance(Context context, ResponseHandler responseHandler, WishListService service, DispatcherProvider provider) {
    return new DefaultWishListRemoteDataSource(context, responseHandler, service, provider);
  }
}
