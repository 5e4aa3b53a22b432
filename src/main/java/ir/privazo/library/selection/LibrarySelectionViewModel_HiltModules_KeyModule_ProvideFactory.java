/*
 * Supplies the view model key string as a Factory by calling the key module's provide and
 * rejecting a null result. A single shared instance is held in a nested holder class, which the
 * JVM initializes lazily on its first access.
 */
package ir.privazo.library.selection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class LibrarySelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LibrarySelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same shared factory instance.
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LibrarySelectionViewModel_HiltModules$KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final LibrarySelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LibrarySelectionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static LibrarySelectionViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
