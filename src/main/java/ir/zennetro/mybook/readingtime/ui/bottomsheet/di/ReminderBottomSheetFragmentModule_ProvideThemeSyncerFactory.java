/*
 * Adapts ReminderBottomSheetFragmentModule.provideThemeSyncer to a Dagger Factory. get() and any
 * component calling the static method take the same path through the module, with a null check on
 * the result.
 */
package ir.zennetro.mybook.readingtime.ui.bottomsheet.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ThemeSyncer;

/**
 * Provider factory that Dagger generates for ReminderBottomSheetFragmentModule.provideThemeSyncer(); the components call the static
 * provideThemeSyncer method, which checks the module does not return null.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReminderBottomSheetFragmentModule_ProvideThemeSyncerFactory implements Factory<ThemeSyncer> {
  /**
   * Needed because provideThemeSyncer is an instance method of the module.
   */
  private final ReminderBottomSheetFragmentModule module;

  public ReminderBottomSheetFragmentModule_ProvideThemeSyncerFactory(ReminderBottomSheetFragmentModule module) {
    this.module = module;
  }

  @Override
  public ThemeSyncer get() {
    // No caching: each call constructs another ThemeSyncer.
    return provideThemeSyncer(module);
  }

  public static ReminderBottomSheetFragmentModule_ProvideThemeSyncerFactory create(ReminderBottomSheetFragmentModule module) {
    return new ReminderBottomSheetFragmentModule_ProvideThemeSyncerFactory(module);
  }

  public static ThemeSyncer provideThemeSyncer(ReminderBottomSheetFragmentModule instance) {
    // A null from the module throws here with a message naming the @Provides method, so the
    // fragment's field is never set to null by this path.
    return Preconditions.checkNotNullFromProvides(instance.provideThemeSyncer());
  }
}
