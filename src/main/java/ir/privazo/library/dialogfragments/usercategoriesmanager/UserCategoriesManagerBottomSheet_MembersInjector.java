package ir.privazo.library.dialogfragments.usercategoriesmanager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.repository.library.repo.library.DefaultLibraryRepository;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for UserCategoriesManagerBottomSheet. The components call the static inject
 * methods, one per @Inject field declared in UserCategoriesManagerBottomSheet itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class UserCategoriesManagerBottomSheet_MembersInjector implements MembersInjector<UserCategoriesManagerBottomSheet> {
  private final Provider<DefaultLibraryRepository> repositoryProvider;

  public UserCategoriesManagerBottomSheet_MembersInjector(Provider<DefaultLibraryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<UserCategoriesManagerBottomSheet> create(Provider<DefaultLibraryRepository> repositoryProvider) {
    return new UserCategoriesManagerBottomSheet_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(UserCategoriesManagerBottomSheet instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("ir.privazo.library.dialogfragments.usercategoriesmanager.UserCategoriesManagerBottomSheet.repository")
  public static void injectRepository(UserCategoriesManagerBottomSheet instance, DefaultLibraryRepository repository) {
    instance.repository = repository;
  }
}
