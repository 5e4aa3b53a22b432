/*
 * Sets the dialog's themeSyncer field after construction. injectMembers fetches a syncer from its
 * provider and delegates to the static injectThemeSyncer, which DeskRateBookDialog_Factory also
 * calls directly with its own provider's value.
 */
package ir.zennetro.mybook.readingtime.ui.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import unnamed.DeskRateThemeSyncer;

@QualifierMetadata
@DaggerGenerated
public final class DeskRateBookDialog_MembersInjector implements MembersInjector<DeskRateBookDialog> {
  private final Provider<DeskRateThemeSyncer> themeSyncerProvider;

  public DeskRateBookDialog_MembersInjector(Provider<DeskRateThemeSyncer> themeSyncerProvider) {
    this.themeSyncerProvider = themeSyncerProvider;
  }

  public static MembersInjector<DeskRateBookDialog> create(
      Provider<DeskRateThemeSyncer> themeSyncerProvider) {
    return new DeskRateBookDialog_MembersInjector(themeSyncerProvider);
  }

  @Override
  public void injectMembers(DeskRateBookDialog instance) {
    injectThemeSyncer(instance, themeSyncerProvider.get());
  }

  @InjectedFieldSignature("ir.zennetro.mybook.readingtime.ui.dialog.DeskRateBookDialog.themeSyncer")
  public static void injectThemeSyncer(DeskRateBookDialog instance,
      DeskRateThemeSyncer themeSyncer) {
    // This is a direct field write, so the dialog's themeSyncer must stay non-private and
    // non-final for this to compile; a second call replaces the earlier syncer.
    instance.themeSyncer = themeSyncer;
  }
}
