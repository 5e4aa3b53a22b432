package ir.privazo.repository.datasource.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.DispatcherProvider;
import unnamed.InputHistoryDao;

import javax.inject.Provider;

/**
 * Factory that Dagger generates for the @Inject constructor of DefaultSearchInputHistoryLocalDataSource; the components call
 * newInstance with the constructor's arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultSearchInputHistoryLocalDataSource_Factory implements Factory<DefaultSearchInputHistoryLocalDataSource> {
  private final Provider<DispatcherProvider> providerProvider;
  private final Provider<InputHistoryDao> inputHistoryDaoProvider;

  public DefaultSearchInputHistoryLocalDataSource_Factory(Provider<DispatcherProvider> providerProvider, Provider<InputHistoryDao> inputHistoryDaoProvider) {
    this.providerProvider = providerProvider;
    this.inputHistoryDaoProvider = inputHistoryDaoProvider;
  }

  @Override
  public DefaultSearchInputHistoryLocalDataSource get() {
    return newInstance(providerProvider.get(), inputHistoryDaoProvider.get());
  }

  public static DefaultSearchInputHistoryLocalDataSource_Factory create(Provider<DispatcherProvider> providerProvider, Provider<InputHistoryDao> inputHistoryDaoProvider) {
    return new DefaultSearchInputHistoryLocalDataSource_Factory(providerProvider, inputHistoryDaoProvider);
  }

  public static DefaultSearchInputHistoryLocalDataSource newInstance(DispatcherProvider provider, InputHistoryDao inputHistoryDao) {
    return new DefaultSearchInputHistoryLocalDataSource(provider, inputHistoryDao);
  }
}
