package ir.privazo.repository.datasource.shelf;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.DispatcherProvider;
import unnamed.ShelfDao;

import javax.inject.Provider;

/**
 * Factory that Dagger generates for the @Inject constructor of DefaultShelfLocalDataSource; the components call
 * newInstance with the constructor's arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultShelfLocalDataSource_Factory implements Factory<DefaultShelfLocalDataSource> {
  private final Provider<DispatcherProvider> providerProvider;
  private final Provider<ShelfDao> daoProvider;

  public DefaultShelfLocalDataSource_Factory(Provider<DispatcherProvider> providerProvider, Provider<ShelfDao> daoProvider) {
    this.providerProvider = providerProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public DefaultShelfLocalDataSource get() {
    return newInstance(providerProvider.get(), daoProvider.get());
  }

  public static DefaultShelfLocalDataSource_Factory create(Provider<DispatcherProvider> providerProvider, Provider<ShelfDao> daoProvider) {
    return new DefaultShelfLocalDataSource_Factory(providerProvider, daoProvider);
  }

  public static DefaultShelfLocalDataSource newInstance(DispatcherProvider provider, ShelfDao dao) {
    return new DefaultShelfLocalDataSource(provider, dao);
  }
}
