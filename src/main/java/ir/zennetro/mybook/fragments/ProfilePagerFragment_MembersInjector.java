package ir.zennetro.mybook.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for ProfilePagerFragment. The components call the static inject
 * methods, one per @Inject field declared in ProfilePagerFragment itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class ProfilePagerFragment_MembersInjector implements MembersInjector<ProfilePagerFragment> {
  private final Provider<CommonServiceProxy> commonServiceProxyProvider;

  public ProfilePagerFragment_MembersInjector(Provider<CommonServiceProxy> commonServiceProxyProvider) {
    this.commonServiceProxyProvider = commonServiceProxyProvider;
  }

  public static MembersInjector<ProfilePagerFragment> create(Provider<CommonServiceProxy> commonServiceProxyProvider) {
    return new ProfilePagerFragment_MembersInjector(commonServiceProxyProvider);
  }

  @Override
  public void injectMembers(ProfilePagerFragment instance) {
    injectCommonServiceProxy(instance, commonServiceProxyProvider.get());
  }

  @InjectedFieldSignature("ir.zennetro.mybook.fragments.ProfilePagerFragment.commonServiceProxy")
  public static void injectCommonServiceProxy(ProfilePagerFragment instance, CommonServiceProxy commonServiceProxy) {
    instance.commonServiceProxy = commonServiceProxy;
  }
}
