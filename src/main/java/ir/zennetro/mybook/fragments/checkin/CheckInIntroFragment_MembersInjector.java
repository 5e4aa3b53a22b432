/*
 * Injects an EventFlowBus and a Prefs into a CheckInIntroFragment. The constructor, or create,
 * stores one provider per field. injectMembers then gets a value from each, the event bus first,
 * and passes it to the static setter that assigns the field.
 */
package ir.zennetro.mybook.fragments.checkin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.shareprefs.Prefs;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for CheckInIntroFragment. The components call the static inject
 * methods, one per @Inject field declared in CheckInIntroFragment itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class CheckInIntroFragment_MembersInjector implements MembersInjector<CheckInIntroFragment> {
  /**
   * Held for the injector's whole life. A new get is made for every fragment injected, so the
   * binding decides whether fragments share one instance.
   */
  private final Provider<EventFlowBus> eventFlowBusProvider;
  private final Provider<Prefs> prefsProvider;

  public CheckInIntroFragment_MembersInjector(Provider<EventFlowBus> eventFlowBusProvider, Provider<Prefs> prefsProvider) {
    this.eventFlowBusProvider = eventFlowBusProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<CheckInIntroFragment> create(Provider<EventFlowBus> eventFlowBusProvider, Provider<Prefs> prefsProvider) {
    return new CheckInIntroFragment_MembersInjector(eventFlowBusProvider, prefsProvider);
  }

  @Override
  public void injectMembers(CheckInIntroFragment instance) {
    // Each value is fetched just before its own assignment, so a failure in the prefs provider
    // leaves eventFlowBus already set.
    injectEventFlowBus(instance, eventFlowBusProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  @InjectedFieldSignature("ir.zennetro.mybook.fragments.checkin.CheckInIntroFragment.eventFlowBus")
  public static void injectEventFlowBus(CheckInIntroFragment instance, EventFlowBus eventFlowBus) {
    instance.eventFlowBus = eventFlowBus;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.fragments.checkin.CheckInIntroFragment.prefs")
  public static void injectPrefs(CheckInIntroFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
