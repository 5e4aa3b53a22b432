/*
 * Dagger members injector for UserCategoriesManagerBottomSheet. It keeps one Provider for the app
 * repository and, in injectMembers, takes an instance from it and assigns it to the sheet's public
 * repository field.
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
public final class UserCategoriesManagerBottomSheet_MembersInjector implements MembersInjector<UserCategoriesManagerBottomSheet> {
  /**
   * Asked once for each injectMembers call; the binding decides whether each call returns a shared
   * or a new instance.
   */
  private final Provider<PrivazoAppRepository> repositoryProvider;

  public UserCategoriesManagerBottomSheet_MembersInjector(
      Provider<PrivazoAppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static factory that matches the constructor.
   */
  public static MembersInjector<UserCategoriesManagerBottomSheet> create(
      Provider<PrivazoAppRepository> repositoryProvider) {
    return new UserCategoriesManagerBottomSheet_MembersInjector(repositoryProvider);
  }

  /**
   * Injects the dependencies described by the @Inject annotations on the {@code repository} field.
   */
  @InjectedFieldSignature("ir.zennetro.mybook.dialogfragments.UserCategoriesManagerBottomSheet.repository")
  public static void injectRepository(UserCategoriesManagerBottomSheet instance,
      PrivazoAppRepository repository) {
    // Writes the public field directly; saveLabels later reads its apiRepository.
    instance.repository = repository;
  }

  @Override
  public void injectMembers(UserCategoriesManagerBottomSheet instance) {
    // Must run before Save is tapped, because saveLabels calls through repository.
    injectRepository(instance, repositoryProvider.get());
  }
}
