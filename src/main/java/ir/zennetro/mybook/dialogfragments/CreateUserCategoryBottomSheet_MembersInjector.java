/*
 * Dagger members injector for CreateUserCategoryBottomSheet. It keeps one Provider for the app
 * repository and, in injectMembers, takes an instance from it and assigns it to the sheet's
 * package-visible repository field.
 */
package ir.zennetro.mybook.dialogfragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.privazo.repository.model.repo.PrivazoAppRepository;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CreateUserCategoryBottomSheet_MembersInjector implements MembersInjector<CreateUserCategoryBottomSheet> {
  /**
   * Asked once for each injectMembers call; the binding decides whether each call returns a shared
   * or a new instance.
   */
  private final Provider<PrivazoAppRepository> repositoryProvider;

  public CreateUserCategoryBottomSheet_MembersInjector(
      Provider<PrivazoAppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static factory that matches the constructor.
   */
  public static MembersInjector<CreateUserCategoryBottomSheet> create(
      Provider<PrivazoAppRepository> repositoryProvider) {
    return new CreateUserCategoryBottomSheet_MembersInjector(repositoryProvider);
  }

  /**
   * Injects the dependencies described by the @Inject annotations on the {@code repository} field.
   */
  @InjectedFieldSignature("ir.zennetro.mybook.dialogfragments.CreateUserCategoryBottomSheet.repository")
  public static void injectRepository(CreateUserCategoryBottomSheet instance,
      PrivazoAppRepository repository) {
    // Writes the field directly, which works because repository is not private and this class
    // shares the sheet's package.
    instance.repository = repository;
  }

  @Override
  public void injectMembers(CreateUserCategoryBottomSheet instance) {
    // Must run before the sheet uses repository, because addOrUpdateCategoryToDb reads it.
    injectRepository(instance, repositoryProvider.get());
  }
}
