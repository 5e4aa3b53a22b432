/*
 * Wraps DeskBookConfirmDialogModule's @Provides method as a Dagger Factory: get() passes the held
 * module to the static helper, which calls the module method and checks its result.
 */
package ir.zennetro.mybook.readingtime.ui.dialog.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.DeskConfirmThemeSyncer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeskBookConfirmDialogModule_ProvideDeskBookConfirmDialogThemeSyncerFactory implements Factory<DeskConfirmThemeSyncer> {
  private final DeskBookConfirmDialogModule module;

  public DeskBookConfirmDialogModule_ProvideDeskBookConfirmDialogThemeSyncerFactory(
      DeskBookConfirmDialogModule module) {
    this.module = module;
  }

  @Override
  public DeskConfirmThemeSyncer get() {
    // Nothing is cached, so each get() yields a fresh DeskConfirmThemeSyncer from the module.
    return provideDeskBookConfirmDialogThemeSyncer(module);
  }

  public static DeskBookConfirmDialogModule_ProvideDeskBookConfirmDialogThemeSyncerFactory create(
      DeskBookConfirmDialogModule module) {
    return new DeskBookConfirmDialogModule_ProvideDeskBookConfirmDialogThemeSyncerFactory(module);
  }

  public static DeskConfirmThemeSyncer provideDeskBookConfirmDialogThemeSyncer(
      DeskBookConfirmDialogModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so callers can treat the
    // result as non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeskBookConfirmDialogThemeSyncer());
  }
}
