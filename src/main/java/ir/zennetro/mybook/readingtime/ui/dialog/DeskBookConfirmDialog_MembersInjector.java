package ir.zennetro.mybook.readingtime.ui.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import unnamed.DeskConfirmThemeSyncer;

/**
 * Field injector that Dagger generates for DeskBookConfirmDialog. The components call the static inject methods,
 * one per @Inject field declared in DeskBookConfirmDialog itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class DeskBookConfirmDialog_MembersInjector implements MembersInjector<DeskBookConfirmDialog> {
  private final Provider<DeskConfirmThemeSyncer> themeSyncerProvider;

  public DeskBookConfirmDialog_MembersInjector(Provider<DeskConfirmThemeSyncer> themeSyncerProvider) {
    this.themeSyncerProvider = themeSyncerProvider;
  }

  public static MembersInjector<DeskBookConfirmDialog> create(Provider<DeskConfirmThemeSyncer> themeSyncerProvider) {
    return new DeskBookConfirmDialog_MembersInjector(themeSyncerProvider);
  }

  @Override
  public void injectMembers(DeskBookConfirmDialog instance) {
    injectThemeSyncer(instance, themeSyncerProvider.get());
  }

  @InjectedFieldSignature("ir.zennetro.mybook.readingtime.ui.dialog.DeskBookConfirmDialog.themeSyncer")
  public static void injectThemeSyncer(DeskBookConfirmDialog instance, DeskConfirmThemeSyncer themeSyncer) {
    instance.themeSyncer = themeSyncer;
  }
}
