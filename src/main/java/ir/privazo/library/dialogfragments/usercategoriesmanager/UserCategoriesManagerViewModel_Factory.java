package ir.privazo.library.dialogfragments.usercategoriesmanager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.LibraryRepository;

import javax.inject.Provider;

/**
 * Factory that Dagger generates for the @Inject constructor of UserCategoriesManagerViewModel; the components call
 * newInstance with the constructor's arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserCategoriesManagerViewModel_Factory implements Factory<UserCategoriesManagerViewModel> {
  private final Provider<LibraryRepository> libraryRepositoryProvider;

  public UserCategoriesManagerViewModel_Factory(Provider<LibraryRepository> libraryRepositoryProvider) {
    this.libraryRepositoryProvider = libraryRepositoryProvider;
  }

  @Override
  public UserCategoriesManagerViewModel get() {
    return newInstance(libraryRepositoryProvider.get());
  }

  public static UserCategoriesManagerViewModel_Factory create(Provider<LibraryRepository> libraryRepositoryProvider) {
    return new UserCategoriesManagerViewModel_Factory(libraryRepositoryProvider);
  }

  public static UserCategoriesManagerViewModel newInstance(LibraryRepository libraryRepository) {
    return new UserCategoriesManagerViewModel(libraryRepository);
  }
}
