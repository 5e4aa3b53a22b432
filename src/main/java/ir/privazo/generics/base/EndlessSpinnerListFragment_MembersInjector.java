/*
 * Sets EndlessSpinnerListFragment's one injected field, commonServiceProxy, from a provider. The
 * generic Item parameter only carries the fragment's type and plays no part in injection.
 */
package ir.privazo.generics.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for EndlessSpinnerListFragment. The components call the static inject
 * methods, one per @Inject field declared in EndlessSpinnerListFragment itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class EndlessSpinnerListFragment_MembersInjector<Item> implements MembersInjector<EndlessSpinnerListFragment<Item>> {
  private final Provider<CommonServiceProxy> commonServiceProxyProvider;

  public EndlessSpinnerListFragment_MembersInjector(Provider<CommonServiceProxy> commonServiceProxyProvider) {
    this.commonServiceProxyProvider = commonServiceProxyProvider;
  }

  public static <Item> MembersInjector<EndlessSpinnerListFragment<Item>> create(Provider<CommonServiceProxy> commonServiceProxyProvider) {
    return new EndlessSpinnerListFragment_MembersInjector<Item>(commonServiceProxyProvider);
  }

  @Override
  public void injectMembers(EndlessSpinnerListFragment<Item> instance) {
    // The provider is asked on each injectMembers call, so whether instances share one proxy
    // depends on the scope of its binding.
    injectCommonServiceProxy(instance, commonServiceProxyProvider.get());
  }

  @InjectedFieldSignature("ir.privazo.generics.base.EndlessSpinnerListFragment.commonServiceProxy")
  public static <Item> void injectCommonServiceProxy(EndlessSpinnerListFragment<Item> instance, CommonServiceProxy commonServiceProxy) {
    // This is a plain assignment from another class, so the field cannot be private; the signature
    // annotation records which field this method fills.
    instance.commonServiceProxy = commonServiceProxy;
  }
}
