/*
 * Wraps DeskRateBookDialogModule's @Provides method as a Dagger Factory: get() hands the stored
 * module to the static helper, which invokes the module method and rejects a null result.
 */
package ir.zennetro.mybook.readingtime.ui.dialog.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.DeskRateThemeSyncer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeskRateBookDialogModule_ProvideDeskRateBookDialogThemeSyncerFactory implements Factory<DeskRateThemeSyncer> {
  private final DeskRateBookDialogModule module;

  public DeskRateBookDialogModule_ProvideDeskRateBookDialogThemeSyncerFactory(
      DeskRateBookDialogModule module) {
    this.module = module;
  }

  @Override
  public DeskRateThemeSyncer get() {
    // Builds a new syncer on every call; nothing is kept between calls.
    return provideDeskRateBookDialogThemeSyncer(module);
  }

  public static DeskRateBookDialogModule_ProvideDeskRateBookDialogThemeSyncerFactory create(
      DeskRateBookDialogModule module) {
    return new DeskRateBookDialogModule_ProvideDeskRateBookDialogThemeSyncerFactory(module);
  }

  public static DeskRateThemeSyncer provideDeskRateBookDialogThemeSyncer(
      DeskRateBookDialogModule instance) {
    // checkNotNullFromProvides throws rather than returning null to whoever asked for the syncer.
    return Preconditions.checkNotNullFromProvides(instance.provideDeskRateBookDialogThemeSyncer());
  }
}
