/*
 * Sets the reminder sheet's one injected field, the theme syncer. injectMembers asks the provider
 * only when it runs, and the static injectThemeSyncer lets a component assign the field without an
 * injector instance.
 */
package ir.zennetro.mybook.readingtime.ui.bottomsheet;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import unnamed.ThemeSyncer;

/**
 * Field injector that Dagger generates for ReminderBottomSheetFragment. The components call the static inject methods,
 * one per @Inject field declared in ReminderBottomSheetFragment itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class ReminderBottomSheetFragment_MembersInjector implements MembersInjector<ReminderBottomSheetFragment> {
  /**
   * A provider, so no ThemeSyncer is built until injection.
   */
  private final Provider<ThemeSyncer> themeSyncerProvider;

  public ReminderBottomSheetFragment_MembersInjector(Provider<ThemeSyncer> themeSyncerProvider) {
    this.themeSyncerProvider = themeSyncerProvider;
  }

  public static MembersInjector<ReminderBottomSheetFragment> create(Provider<ThemeSyncer> themeSyncerProvider) {
    return new ReminderBottomSheetFragment_MembersInjector(themeSyncerProvider);
  }

  @Override
  public void injectMembers(ReminderBottomSheetFragment instance) {
    // A new ThemeSyncer per call, because ReminderBottomSheetFragmentModule builds one on each
    // request.
    injectThemeSyncer(instance, themeSyncerProvider.get());
  }

  @InjectedFieldSignature("ir.zennetro.mybook.readingtime.ui.bottomsheet.ReminderBottomSheetFragment.themeSyncer")
  public static void injectThemeSyncer(ReminderBottomSheetFragment instance, ThemeSyncer themeSyncer) {
    // Writes the Kotlin field directly. @JvmField makes it a plain public Java field with no
    // setter.
    instance.themeSyncer = themeSyncer;
  }
}
