/*
 * Sets the two injected fields of MyNotificationsFragment from their providers. injectMembers
 * draws one instance from each provider and hands it to the matching static setter, which writes
 * the field directly, so both fields must be visible in this package.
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
 * Field injector that Dagger generates for MyNotificationsFragment. The components call the static inject
 * methods, one per @Inject field declared in MyNotificationsFragment itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class MyNotificationsFragment_MembersInjector implements MembersInjector<MyNotificationsFragment> {
  /**
   * Asked once for each injectMembers call.
   */
  private final Provider<PrivazoAppRepository> repositoryProvider;
  private final Provider<CommonServiceProxy> commonServiceProxyProvider;

  /**
   * Stores the providers as given; nothing is fetched until injectMembers runs.
   */
  public MyNotificationsFragment_MembersInjector(Provider<PrivazoAppRepository> repositoryProvider, Provider<CommonServiceProxy> commonServiceProxyProvider) {
    this.repositoryProvider = repositoryProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
  }

  /**
   * Factory used by the component; it is equivalent to calling the constructor.
   */
  public static MembersInjector<MyNotificationsFragment> create(Provider<PrivazoAppRepository> repositoryProvider, Provider<CommonServiceProxy> commonServiceProxyProvider) {
    return new MyNotificationsFragment_MembersInjector(repositoryProvider, commonServiceProxyProvider);
  }

  @Override
  public void injectMembers(MyNotificationsFragment instance) {
    // The repository is set first, then commonServiceProxy; neither setter reads the other field.
    injectRepository(instance, repositoryProvider.get());
    injectCommonServiceProxy(instance, commonServiceProxyProvider.get());
  }

  /**
   * The annotation names the field this setter writes.
   */
  @InjectedFieldSignature("ir.zennetro.mybook.fragments.MyNotificationsFragment.repository")
  public static void injectRepository(MyNotificationsFragment instance, PrivazoAppRepository repository) {
    // Plain assignment with no null check, so whatever the provider returned is stored.
    instance.repository = repository;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.fragments.MyNotificationsFragment.commonServiceProxy")
  public static void injectCommonServiceProxy(MyNotificationsFragment instance, CommonServiceProxy commonServiceProxy) {
    instance.commonServiceProxy = commonServiceProxy;
  }
}
