/*
 * Assigns Prefs and EventFlowBus to BaseLoginFragment's public @Inject fields. injectMembers pulls
 * one value from each stored provider and sets prefs first, then eventFlowBus. The static setters
 * let generated injection code for a subclass fill these inherited fields with values it already
 * holds.
 */
package ir.privazo.register.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.shareprefs.Prefs;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for BaseLoginFragment. The components call the static inject
 * methods, one per @Inject field declared in BaseLoginFragment itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class BaseLoginFragment_MembersInjector implements MembersInjector<BaseLoginFragment> {
  private final Provider<Prefs> prefsProvider;
  private final Provider<EventFlowBus> eventFlowBusProvider;

  /**
   * The providers are kept rather than their values, so nothing is fetched until injectMembers
   * runs.
   */
  public BaseLoginFragment_MembersInjector(Provider<Prefs> prefsProvider, Provider<EventFlowBus> eventFlowBusProvider) {
    this.prefsProvider = prefsProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
  }

  public static MembersInjector<BaseLoginFragment> create(Provider<Prefs> prefsProvider, Provider<EventFlowBus> eventFlowBusProvider) {
    return new BaseLoginFragment_MembersInjector(prefsProvider, eventFlowBusProvider);
  }

  @Override
  public void injectMembers(BaseLoginFragment instance) {
    // Prefs is fetched and assigned before eventFlowBus is requested, so a provider that throws
    // leaves the later field unset.
    injectPrefs(instance, prefsProvider.get());
    injectEventFlowBus(instance, eventFlowBusProvider.get());
  }

  @InjectedFieldSignature("ir.privazo.register.base.BaseLoginFragment.prefs")
  public static void injectPrefs(BaseLoginFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("ir.privazo.register.base.BaseLoginFragment.eventFlowBus")
  public static void injectEventFlowBus(BaseLoginFragment instance, EventFlowBus eventFlowBus) {
    instance.eventFlowBus = eventFlowBus;
  }
}
