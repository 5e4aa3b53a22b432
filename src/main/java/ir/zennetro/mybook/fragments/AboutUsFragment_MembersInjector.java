/*
 * Assigns AboutUsFragment's two injected fields, the repository and the common service proxy, from
 * the providers it was built with. injectMembers takes one value from each provider on every call,
 * the repository first, and writes it straight into the fragment's field, so both fields must be
 * visible to this package. The static create and inject methods let a component build the
 * injector, or set a single field, without holding an injector instance.
 */
package ir.zennetro.mybook.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for AboutUsFragment. The components call the static inject
 * methods, one per @Inject field declared in AboutUsFragment itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class AboutUsFragment_MembersInjector implements MembersInjector<AboutUsFragment> {
  /**
   * Each provider is asked once per injectMembers call; whether it hands back a shared or a new
   * object is up to the provider.
   */
  private final Provider<PrivazoAppRepository> repositoryProvider;
  private final Provider<CommonServiceProxy> commonServiceProxyProvider;

  public AboutUsFragment_MembersInjector(Provider<PrivazoAppRepository> repositoryProvider, Provider<CommonServiceProxy> commonServiceProxyProvider) {
    this.repositoryProvider = repositoryProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
  }

  public static MembersInjector<AboutUsFragment> create(Provider<PrivazoAppRepository> repositoryProvider, Provider<CommonServiceProxy> commonServiceProxyProvider) {
    return new AboutUsFragment_MembersInjector(repositoryProvider, commonServiceProxyProvider);
  }

  @Override
  public void injectMembers(AboutUsFragment instance) {
    injectRepository(instance, repositoryProvider.get());
    injectCommonServiceProxy(instance, commonServiceProxyProvider.get());
  }

  @InjectedFieldSignature("ir.zennetro.mybook.fragments.AboutUsFragment.repository")
  public static void injectRepository(AboutUsFragment instance, PrivazoAppRepository repository) {
    instance.repository = repository;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.fragments.AboutUsFragment.commonServiceProxy")
  public static void injectCommonServiceProxy(AboutUsFragment instance, CommonServiceProxy commonServiceProxy) {
    instance.commonServiceProxy = commonServiceProxy;
  }
}
