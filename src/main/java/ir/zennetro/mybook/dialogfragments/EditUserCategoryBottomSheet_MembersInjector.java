package ir.zennetro.mybook.dialogfragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for EditUserCategoryBottomSheet. The components call the static inject
 * methods, one per @Inject field declared in EditUserCategoryBottomSheet itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class EditUserCategoryBottomSheet_MembersInjector implements MembersInjector<EditUserCategoryBottomSheet> {
  private final Provider<PrivazoAppRepository> repositoryProvider;

  public EditUserCategoryBottomSheet_MembersInjector(Provider<PrivazoAppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<EditUserCategoryBottomSheet> create(Provider<PrivazoAppRepository> repositoryProvider) {
    return new EditUserCategoryBottomSheet_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(EditUserCategoryBottomSheet instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("ir.zennetro.mybook.dialogfragments.EditUserCategoryBottomSheet.repository")
  public static void injectRepository(EditUserCategoryBottomSheet instance, PrivazoAppRepository repository) {
    instance.repository = repository;
  }
}
