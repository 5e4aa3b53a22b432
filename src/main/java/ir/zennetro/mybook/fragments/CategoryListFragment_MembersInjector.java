package ir.zennetro.mybook.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for CategoryListFragment. The components call the static inject
 * methods, one per @Inject field declared in CategoryListFragment itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class CategoryListFragment_MembersInjector implements MembersInjector<CategoryListFragment> {
  private final Provider<CommonServiceProxy> commonServiceProxyProvider;

  public CategoryListFragment_MembersInjector(Provider<CommonServiceProxy> commonServiceProxyProvider) {
    this.commonServiceProxyProvider = commonServiceProxyProvider;
  }

  public static MembersInjector<CategoryListFragment> create(Provider<CommonServiceProxy> commonServiceProxyProvider) {
    return new CategoryListFragment_MembersInjector(commonServiceProxyProvider);
  }

  @Override
  public void injectMembers(CategoryListFragment instance) {
    injectCommonServiceProxy(instance, commonServiceProxyProvider.get());
  }

  @InjectedFieldSignature("ir.zennetro.mybook.fragments.CategoryListFragment.commonServiceProxy")
  public static void injectCommonServiceProxy(CategoryListFragment instance, CommonServiceProxy commonServiceProxy) {
    instance.commonServiceProxy = commonServiceProxy;
  }
}
