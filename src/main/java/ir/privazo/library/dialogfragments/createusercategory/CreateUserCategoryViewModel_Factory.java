/*
 * Dagger factory that builds CreateUserCategoryViewModel from two providers. get asks each
 * provider for a value on every call and passes both to newInstance, which is the only place the
 * constructor is called. create is the static method used to build the factory itself.
 */
package ir.privazo.library.dialogfragments.createusercategory;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.LibraryRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateUserCategoryViewModel_Factory implements Factory<CreateUserCategoryViewModel> {
  /**
   * Nothing is cached here: each get call asks both providers again, so the scope of the values
   * depends on the providers.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LibraryRepository> libraryRepositoryProvider;

  public CreateUserCategoryViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LibraryRepository> libraryRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.libraryRepositoryProvider = libraryRepositoryProvider;
  }

  @Override
  public CreateUserCategoryViewModel get() {
    return newInstance(savedStateHandleProvider.get(), libraryRepositoryProvider.get());
  }

  public static CreateUserCategoryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LibraryRepository> libraryRepositoryProvider) {
    return new CreateUserCategoryViewModel_Factory(savedStateHandleProvider, libraryRepositoryProvider);
  }

  public static CreateUserCategoryViewModel newInstance(SavedStateHandle savedStateHandle,
      LibraryRepository libraryRepository) {
    return new CreateUserCategoryViewModel(savedStateHandle, libraryRepository);
  }
}
