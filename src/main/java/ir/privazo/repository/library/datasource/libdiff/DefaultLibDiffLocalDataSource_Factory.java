/*
 * Builds DefaultLibDiffLocalDataSource objects for Dagger. The factory keeps one Provider per
 * constructor argument. Each get() pulls a value from both providers and hands them to the static
 * newInstance, which calls the constructor directly. create() wraps the given providers in a new
 * factory on every call instead of sharing one.
 */
package ir.privazo.repository.library.datasource.libdiff;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.DispatcherProvider;
import unnamed.LibDiffDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DefaultLibDiffLocalDataSource_Factory implements Factory<DefaultLibDiffLocalDataSource> {
  private final Provider<DispatcherProvider> providerProvider;

  private final Provider<LibDiffDao> daoProvider;

  public DefaultLibDiffLocalDataSource_Factory(Provider<DispatcherProvider> providerProvider,
      Provider<LibDiffDao> daoProvider) {
    this.providerProvider = providerProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public DefaultLibDiffLocalDataSource get() {
    // Both providers are asked again on every call, so whether the same dispatcher provider or DAO
    // is reused depends on how those bindings are scoped, not on this factory.
    return newInstance(providerProvider.get(), daoProvider.get());
  }

  public static DefaultLibDiffLocalDataSource_Factory create(
      Provider<DispatcherProvider> providerProvider, Provider<LibDiffDao> daoProvider) {
    return new DefaultLibDiffLocalDataSource_Factory(providerProvider, daoProvider);
  }

  public static DefaultLibDiffLocalDataSource newInstance(DispatcherProvider provider,
      LibDiffDao dao) {
    return new DefaultLibDiffLocalDataSource(provider, dao);
  }
}
