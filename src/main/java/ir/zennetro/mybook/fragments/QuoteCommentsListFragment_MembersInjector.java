/*
 * Sets QuoteCommentsListFragment's two injected fields. injectMembers takes one value from each
 * stored provider, commonServiceProxy first and then the repository, and passes each to a static
 * setter that assigns the field directly, so both fields must be visible in this package.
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
 * Field injector that Dagger generates for QuoteCommentsListFragment. The components call the static inject
 * methods, one per @Inject field declared in QuoteCommentsListFragment itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class QuoteCommentsListFragment_MembersInjector implements MembersInjector<QuoteCommentsListFragment> {
  /**
   * Queried once per injectMembers call; whether it returns a shared or a fresh instance depends
   * on the component's bindings.
   */
  private final Provider<CommonServiceProxy> commonServiceProxyProvider;
  private final Provider<PrivazoAppRepository> repositoryProvider;

  /**
   * The argument order matches create and the order of injection.
   */
  public QuoteCommentsListFragment_MembersInjector(Provider<CommonServiceProxy> commonServiceProxyProvider, Provider<PrivazoAppRepository> repositoryProvider) {
    this.commonServiceProxyProvider = commonServiceProxyProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static factory used by the component; it only wraps the constructor.
   */
  public static MembersInjector<QuoteCommentsListFragment> create(Provider<CommonServiceProxy> commonServiceProxyProvider, Provider<PrivazoAppRepository> repositoryProvider) {
    return new QuoteCommentsListFragment_MembersInjector(commonServiceProxyProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(QuoteCommentsListFragment instance) {
    // Each get() happens here, at injection time, not when the injector is built.
    injectCommonServiceProxy(instance, commonServiceProxyProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("ir.zennetro.mybook.fragments.QuoteCommentsListFragment.commonServiceProxy")
  public static void injectCommonServiceProxy(QuoteCommentsListFragment instance, CommonServiceProxy commonServiceProxy) {
    instance.commonServiceProxy = commonServiceProxy;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.fragments.QuoteCommentsListFragment.repository")
  public static void injectRepository(QuoteCommentsListFragment instance, PrivazoAppRepository repository) {
    // Assigned without checks, replacing any earlier value.
    instance.repository = repository;
  }
}
