/*
 * Dagger factory that builds DefaultSearchBookHistoryLocalDataSource from two providers. get()
 * asks each provider for a value at call time, the dispatcher first and then the DAO, and passes
 * both to newInstance. create wraps the providers, and newInstance lets callers construct the
 * object from values they already hold.
 */
package ir.privazo.repository.datasource.search;

import unnamed.DispatcherProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.BookHistoryDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultSearchBookHistoryLocalDataSource_Factory implements Factory<DefaultSearchBookHistoryLocalDataSource> {
  private final Provider<DispatcherProvider> providerProvider;

  private final Provider<BookHistoryDao> bookHistoryDaoProvider;

  /**
   * The providers are only stored here, and nothing is resolved until get().
   */
  public DefaultSearchBookHistoryLocalDataSource_Factory(Provider<DispatcherProvider> providerProvider,
      Provider<BookHistoryDao> bookHistoryDaoProvider) {
    this.providerProvider = providerProvider;
    this.bookHistoryDaoProvider = bookHistoryDaoProvider;
  }

  @Override
  public DefaultSearchBookHistoryLocalDataSource get() {
    // Nothing is cached, so each call builds a separate instance, and reusing one is up to whoever
    // holds the factory.
    return newInstance(providerProvider.get(), bookHistoryDaoProvider.get());
  }

  public static DefaultSearchBookHistoryLocalDataSource_Factory create(
      Provider<DispatcherProvider> providerProvider,
      Provider<BookHistoryDao> bookHistoryDaoProvider) {
    return new DefaultSearchBookHistoryLocalDataSource_Factory(providerProvider, bookHistoryDaoProvider);
  }

  public static DefaultSearchBookHistoryLocalDataSource newInstance(DispatcherProvider provider,
      BookHistoryDao bookHistoryDao) {
    return new DefaultSearchBookHistoryLocalDataSource(provider, bookHistoryDao);
  }
}
