package ir.privazo.repository.datasource.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.BookHistoryDao;
import unnamed.DispatcherProvider;

import javax.inject.Provider;

/**
 * Factory that Dagger generates for the @Inject constructor of DefaultSearchBookHistoryLocalDataSource; the components call
 * newInstance with the constructor's arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultSearchBookHistoryLocalDataSource_Factory implements Factory<DefaultSearchBookHistoryLocalDataSource> {
  private final Provider<DispatcherProvider> providerProvider;
  private final Provider<BookHistoryDao> bookHistoryDaoProvider;

  public DefaultSearchBookHistoryLocalDataSource_Factory(Provider<DispatcherProvider> providerProvider, Provider<BookHistoryDao> bookHistoryDaoProvider) {
    this.providerProvider = providerProvider;
    this.bookHistoryDaoProvider = bookHistoryDaoProvider;
  }

  @Override
  public DefaultSearchBookHistoryLocalDataSource get() {
    return newInstance(providerProvider.get(), bookHistoryDaoProvider.get());
  }

  public static DefaultSearchBookHistoryLocalDataSource_Factory create(Provider<DispatcherProvider> providerProvider, Provider<BookHistoryDao> bookHistoryDaoProvider) {
    return new DefaultSearchBookHistoryLocalDataSource_Factory(providerProvider, bookHistoryDaoProvider);
  }

  public static DefaultSearchBookHistoryLocalDataSource newInstance(DispatcherProvider provider, BookHistoryDao bookHistoryDao) {
    return new DefaultSearchBookHistoryLocalDataSource(provider, bookHistoryDao);
  }
}
