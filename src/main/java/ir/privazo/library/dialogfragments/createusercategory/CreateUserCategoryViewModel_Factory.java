package ir.privazo.library.dialogfragments.createusercategory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import androidx.lifecycle.SavedStateHandle;
import unnamed.LibraryRepository;

import javax.inject.Provider;

/**
 * Factory that Dagger generates for the @Inject constructor of CreateUserCategoryViewModel; the components call
 * newInstance with the constructor's arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateUserCategoryViewModel_Factory implements Factory<CreateUserCategoryViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;
  private final Provider<LibraryRepository> libraryRepositoryProvider;

  public CreateUserCategoryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<LibraryRepository> libraryRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.libraryRepositoryProvider = libraryRepositoryProvider;
  }

  @Override
  public CreateUserCategoryViewModel get() {
    return newInstance(savedStateHandleProvider.get(), libraryRepositoryProvider.get());
  }

  public static CreateUserCategoryViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<LibraryRepository> libraryRepositoryProvider) {
    return new CreateUserCategoryViewModel_Factory(savedStateHandleProvider, libraryRepositoryProvider);
  }

  public static CreateUserCategoryViewModel newInstance(SavedStateHandle savedStateHandle, LibraryRepository libraryRepository) {
    return new CreateUserCategoryViewModel(savedStateHandle, libraryRepository);
  }
}
