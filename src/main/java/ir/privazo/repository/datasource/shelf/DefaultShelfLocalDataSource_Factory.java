/*
 * Builds DefaultShelfLocalDataSource instances for dependency injection from a DispatcherProvider
 * provider and a ShelfDao provider. create() stores both providers in a new factory; get() reads
 * one value from each and passes them to newInstance(), which calls the constructor directly.
 */
package ir.privazo.repository.datasource.shelf;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.DispatcherProvider;
import unnamed.ShelfDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultShelfLocalDataSource_Factory implements Factory<DefaultShelfLocalDataSource> {
  private final Provider<DispatcherProvider> providerProvider;

  private final Provider<ShelfDao> daoProvider;

  public DefaultShelfLocalDataSource_Factory(Provider<DispatcherProvider> providerProvider,
      Provider<ShelfDao> daoProvider) {
    this.providerProvider = providerProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public DefaultShelfLocalDataSource get() {
    // Both providers are read on every call; if either yields null, the constructor's
    // requireNonNull throws before any data source is returned.
    return newInstance(providerProvider.get(), daoProvider.get());
  }

  public static DefaultShelfLocalDataSource_Factory create(Provider<DispatcherProvider> provider,
      Provider<ShelfDao> dao) {
    return new DefaultShelfLocalDataSource_Factory(provider, dao);
  }

  public static DefaultShelfLocalDataSource newInstance(DispatcherProvider provider, ShelfDao dao) {
    return new DefaultShelfLocalDataSource(provider, dao);
  }
}
