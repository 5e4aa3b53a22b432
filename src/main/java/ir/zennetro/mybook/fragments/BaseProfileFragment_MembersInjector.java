/*
 * Dagger members injector that fills seven fields of BaseProfileFragment from providers. The
 * constructor and create store one provider per field. injectMembers calls get() on each provider
 * and passes the result to the matching static inject method, which assigns the field directly.
 * The static methods can also be called alone, and each carries an InjectedFieldSignature naming
 * the field it writes.
 */
package ir.zennetro.mybook.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.zennetro.mybook.profile.ProfileListProvider;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.InkReaderStorage;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseProfileFragment_MembersInjector implements MembersInjector<BaseProfileFragment> {
  // Providers are stored instead of instances, so each injectMembers call gets values according to
  // each binding's scope rather than values fixed when this object was built.
  private final Provider<InkReaderStorage> inkReaderStorageProvider;

  private final Provider<PrivazoAppRepository> repositoryProvider;

  private final Provider<RestrictedUtiles> restrictedUtilesProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<CommonServiceProxy> commonServiceProxyProvider;

  private final Provider<EventFlowBus> eventFlowBusProvider;

  private final Provider<ProfileListProvider> profileListProvider;

  public BaseProfileFragment_MembersInjector(Provider<InkReaderStorage> inkReaderStorageProvider,
      Provider<PrivazoAppRepository> repositoryProvider,
      Provider<RestrictedUtiles> restrictedUtilesProvider, Provider<Prefs> prefsProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider,
      Provider<EventFlowBus> eventFlowBusProvider,
      Provider<ProfileListProvider> profileListProvider) {
    this.inkReaderStorageProvider = inkReaderStorageProvider;
    this.repositoryProvider = repositoryProvider;
    this.restrictedUtilesProvider = restrictedUtilesProvider;
    this.prefsProvider = prefsProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
    this.profileListProvider = profileListProvider;
  }

  // Factory entry point; it forwards all seven providers to the constructor in the same order.
  public static MembersInjector<BaseProfileFragment> create(
      Provider<InkReaderStorage> inkReaderStorageProvider,
      Provider<PrivazoAppRepository> repositoryProvider,
      Provider<RestrictedUtiles> restrictedUtilesProvider, Provider<Prefs> prefsProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider,
      Provider<EventFlowBus> eventFlowBusProvider,
      Provider<ProfileListProvider> profileListProvider) {
    return new BaseProfileFragment_MembersInjector(inkReaderStorageProvider, repositoryProvider, restrictedUtilesProvider, prefsProvider, commonServiceProxyProvider, eventFlowBusProvider, profileListProvider);
  }

  // Fields are set in a fixed order, and each provider's get() runs just before its own
  // assignment. If a provider throws, the fields after it stay unset.
  @Override
  public void injectMembers(BaseProfileFragment instance) {
    injectInkReaderStorage(instance, inkReaderStorageProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectRestrictedUtiles(instance, restrictedUtilesProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectCommonServiceProxy(instance, commonServiceProxyProvider.get());
    injectEventFlowBus(instance, eventFlowBusProvider.get());
    injectProfileListProvider(instance, profileListProvider.get());
  }

  // Each static injector writes the field directly, so the field must be non-private and reachable
  // from this package.
  @InjectedFieldSignature("ir.zennetro.mybook.fragments.BaseProfileFragment.inkReaderStorage")
  public static void injectInkReaderStorage(BaseProfileFragment instance,
      InkReaderStorage inkReaderStorage) {
    instance.inkReaderStorage = inkReaderStorage;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.fragments.BaseProfileFragment.repository")
  public static void injectRepository(BaseProfileFragment instance,
      PrivazoAppRepository repository) {
    instance.repository = repository;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.fragments.BaseProfileFragment.restrictedUtiles")
  public static void injectRestrictedUtiles(BaseProfileFragment instance,
      RestrictedUtiles restrictedUtiles) {
    instance.restrictedUtiles = restrictedUtiles;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.fragments.BaseProfileFragment.prefs")
  public static void injectPrefs(BaseProfileFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.fragments.BaseProfileFragment.commonServiceProxy")
  public static void injectCommonServiceProxy(BaseProfileFragment instance,
      CommonServiceProxy commonServiceProxy) {
    instance.commonServiceProxy = commonServiceProxy;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.fragments.BaseProfileFragment.eventFlowBus")
  public static void injectEventFlowBus(BaseProfileFragment instance, EventFlowBus eventFlowBus) {
    instance.eventFlowBus = eventFlowBus;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.fragments.BaseProfileFragment.profileListProvider")
  public static void injectProfileListProvider(BaseProfileFragment instance,
      ProfileListProvider profileListProvider) {
    instance.profileListProvider = profileListProvider;
  }
}
