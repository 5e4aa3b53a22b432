/*
 * Dagger-generated factory that creates UserCategoriesManagerViewModel from a LibraryRepository
 * provider, for Hilt's view model creation.
 */
package ir.privazo.library.dialogfragments.usercategoriesmanager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.LibraryRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserCategoriesManagerViewModel_Factory implements Factory<UserCategoriesManagerViewModel> {
  private final Provider<LibraryRepository> libraryRepositoryProvider;

  public UserCategoriesManagerViewModel_Factory(
      Provider<LibraryRepository> libraryRepositoryProvider) {
    this.libraryRepositoryProvider = libraryRepositoryProvider;
  }

  @Override
  public UserCategoriesManagerViewModel get() {
    // Asks the provider for a repository on each call, so every get builds a new view model with
    // whatever instance the provider returns.
    return newInstance(libraryRepositoryProvider.get());
  }

  /**
   * Wraps the provider without resolving it; no repository is requested until get is called.
   */
  public static UserCategoriesManagerViewModel_Factory create(
      Provider<LibraryRepository> libraryRepositoryProvider) {
    return new UserCategoriesManagerViewModel_Factory(libraryRepositoryProvider);
  }

  /**
   * Builds the view model directly from a repository the caller already holds, bypassing any
   * provider.
   */
  public static UserCategoriesManagerViewModel newInstance(LibraryRepository libraryRepository) {
    return new UserCategoriesManagerViewModel(libraryRepository);
  }
}
