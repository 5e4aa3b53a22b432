/*
 * Dagger member injector that fills SearchFragment's prefs field from a Prefs provider.
 */
package ir.privazo.features.search.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.privazo.repository.model.shareprefs.Prefs;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<Prefs> prefsProvider;

  public SearchFragment_MembersInjector(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<SearchFragment> create(Provider<Prefs> prefsProvider) {
    return new SearchFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // A Prefs is requested from the provider on each call; whether it is the same object each time
    // depends on how Prefs is bound.
    injectPrefs(instance, prefsProvider.get());
  }

  @InjectedFieldSignature("ir.privazo.features.search.main.SearchFragment.prefs")
  public static void injectPrefs(SearchFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
