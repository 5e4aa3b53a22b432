/*
 * Copies a Prefs and a PrivazoAppRepository into a SendDirectMessageFragment's fields. The two
 * providers are kept from construction, or from create, and on every injectMembers call each is
 * asked for a value that goes to the matching static setter. The setters can also be called alone
 * with values already in hand.
 */
package ir.zennetro.mybook.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.Prefs;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for SendDirectMessageFragment. The components call the static inject
 * methods, one per @Inject field declared in SendDirectMessageFragment itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class SendDirectMessageFragment_MembersInjector implements MembersInjector<SendDirectMessageFragment> {
  /**
   * Read only in injectMembers, once per call; whether get returns a shared or a fresh object
   * depends on the binding behind it.
   */
  private final Provider<Prefs> prefsProvider;
  private final Provider<PrivazoAppRepository> repositoryProvider;

  public SendDirectMessageFragment_MembersInjector(Provider<Prefs> prefsProvider, Provider<PrivazoAppRepository> repositoryProvider) {
    this.prefsProvider = prefsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Same as the constructor, but it returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<SendDirectMessageFragment> create(Provider<Prefs> prefsProvider, Provider<PrivazoAppRepository> repositoryProvider) {
    return new SendDirectMessageFragment_MembersInjector(prefsProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(SendDirectMessageFragment instance) {
    // Prefs is set before repository. Neither setter checks for null, so whatever a provider
    // returns lands in the field as is.
    injectPrefs(instance, prefsProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("ir.zennetro.mybook.fragments.SendDirectMessageFragment.prefs")
  public static void injectPrefs(SendDirectMessageFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.fragments.SendDirectMessageFragment.repository")
  public static void injectRepository(SendDirectMessageFragment instance, PrivazoAppRepository repository) {
    instance.repository = repository;
  }
}
