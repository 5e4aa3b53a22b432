/*
 * Supplies, as a Dagger Factory, the string that Hilt's view-model key set holds for
 * LibraryViewModel. Both get and provide return KeyModule.provide()'s value after a non-null
 * check, and create hands out one shared instance.
 */
package ir.privazo.library.fragment.library;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LibraryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LibraryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LibraryViewModel_HiltModules$KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM builds INSTANCE only when create first touches this class, and builds it
   * once, with no locking.
   */
  private static final class InstanceHolder {
    private static final LibraryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LibraryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
