/*
 * Fills the four @Inject fields of a CheckInFragment: repository, commonServiceProxy, prefs and
 * eventFlowBus. Each field has its own provider, passed in through the constructor or create in
 * that order and kept final. injectMembers walks them in the same order, taking one value from
 * each provider and handing it to the static setter for that field. The setters are public and
 * static, so they can be used directly with values obtained elsewhere.
 */
package ir.zennetro.mybook.fragments.checkin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for CheckInFragment. The components call the static inject
 * methods, one per @Inject field declared in CheckInFragment itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class CheckInFragment_MembersInjector implements MembersInjector<CheckInFragment> {
  /**
   * All four providers are required at construction, but none is touched until injectMembers runs.
   */
  private final Provider<PrivazoAppRepository> repositoryProvider;
  private final Provider<CommonServiceProxy> commonServiceProxyProvider;
  private final Provider<Prefs> prefsProvider;
  private final Provider<EventFlowBus> eventFlowBusProvider;

  public CheckInFragment_MembersInjector(Provider<PrivazoAppRepository> repositoryProvider, Provider<CommonServiceProxy> commonServiceProxyProvider, Provider<Prefs> prefsProvider, Provider<EventFlowBus> eventFlowBusProvider) {
    this.repositoryProvider = repositoryProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
    this.prefsProvider = prefsProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
  }

  /**
   * Argument order must match the constructor's. The four provider types differ, so a mix-up fails
   * to compile rather than swapping fields.
   */
  public static MembersInjector<CheckInFragment> create(Provider<PrivazoAppRepository> repositoryProvider, Provider<CommonServiceProxy> commonServiceProxyProvider, Provider<Prefs> prefsProvider, Provider<EventFlowBus> eventFlowBusProvider) {
    return new CheckInFragment_MembersInjector(repositoryProvider, commonServiceProxyProvider, prefsProvider, eventFlowBusProvider);
  }

  @Override
  public void injectMembers(CheckInFragment instance) {
    // The fields are filled one at a time in this order. If a provider's get throws, the fields
    // before it are already set and those after it keep their previous values.
    injectRepository(instance, repositoryProvider.get());
    injectCommonServiceProxy(instance, commonServiceProxyProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectEventFlowBus(instance, eventFlowBusProvider.get());
  }

  @InjectedFieldSignature("ir.zennetro.mybook.fragments.checkin.CheckInFragment.repository")
  public static void injectRepository(CheckInFragment instance, PrivazoAppRepository repository) {
    instance.repository = repository;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.fragments.checkin.CheckInFragment.commonServiceProxy")
  public static void injectCommonServiceProxy(CheckInFragment instance, CommonServiceProxy commonServiceProxy) {
    instance.commonServiceProxy = commonServiceProxy;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.fragments.checkin.CheckInFragment.prefs")
  public static void injectPrefs(CheckInFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.fragments.checkin.CheckInFragment.eventFlowBus")
  public static void injectEventFlowBus(CheckInFragment instance, EventFlowBus eventFlowBus) {
    instance.eventFlowBus = eventFlowBus;
  }
}
