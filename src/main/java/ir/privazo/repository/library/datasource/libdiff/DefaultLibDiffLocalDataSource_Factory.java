package ir.privazo.repository.library.datasource.libdiff;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.DispatcherProvider;
import unnamed.LibDiffDao;

import javax.inject.Provider;

/**
 * Factory that Dagger generates for the @Inject constructor of DefaultLibDiffLocalDataSource; the components call
 * newInstance with the constructor's arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultLibDiffLocalDataSource_Factory implements Factory<DefaultLibDiffLocalDataSource> {
  private final Provider<DispatcherProvider> providerProvider;
  private final Provider<LibDiffDao> daoProvider;

  public DefaultLibDiffLocalDataSource_Factory(Provider<DispatcherProvider> providerProvider, Provider<LibDiffDao> daoProvider) {
    this.providerProvider = providerProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public DefaultLibDiffLocalDataSource get() {
    return newInstance(providerProvider.get(), daoProvider.get());
  }

  public static DefaultLibDiffLocalDataSource_Factory create(Provider<DispatcherProvider> providerProvider, Provider<LibDiffDao> daoProvider) {
    return new DefaultLibDiffLocalDataSource_Factory(providerProvider, daoProvider);
  }

  public static DefaultLibDiffLocalDataSource newInstance(DispatcherProvider provider, LibDiffDao dao) {
    return new DefaultLibDiffLocalDataSource(provider, dao);
  }
}
