/*
 * Dagger factory for DefaultSearchInputHistoryLocalDataSource, laid out like the book-history
 * factory. get() pulls the dispatcher and the input-history DAO from their providers at call time
 * and hands them to newInstance. The static create and newInstance methods build the factory, or
 * the object itself, directly.
 */
package ir.privazo.repository.datasource.search;

import unnamed.DispatcherProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.InputHistoryDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultSearchInputHistoryLocalDataSource_Factory implements Factory<DefaultSearchInputHistoryLocalDataSource> {
  private final Provider<DispatcherProvider> providerProvider;

  private final Provider<InputHistoryDao> inputHistoryDaoProvider;

  public DefaultSearchInputHistoryLocalDataSource_Factory(
      Provider<DispatcherProvider> providerProvider,
      Provider<InputHistoryDao> inputHistoryDaoProvider) {
    this.providerProvider = providerProvider;
    this.inputHistoryDaoProvider = inputHistoryDaoProvider;
  }

  @Override
  public DefaultSearchInputHistoryLocalDataSource get() {
    // Each call resolves both providers again and constructs a new object, and the constructor
    // throws NullPointerException if either provider yields null.
    return newInstance(providerProvider.get(), inputHistoryDaoProvider.get());
  }

  public static DefaultSearchInputHistoryLocalDataSource_Factory create(
      Provider<DispatcherProvider> providerProvider,
      Provider<InputHistoryDao> inputHistoryDaoProvider) {
    return new DefaultSearchInputHistoryLocalDataSource_Factory(providerProvider, inputHistoryDaoProvider);
  }

  public static DefaultSearchInputHistoryLocalDataSource newInstance(DispatcherProvider provider,
      InputHistoryDao inputHistoryDao) {
    return new DefaultSearchInputHistoryLocalDataSource(provider, inputHistoryDao);
  }
}
