/*
 * Hilt module, installed in ActivityRetainedComponent, adding LibraryFilterViewModel's class name
 * to the key set of Hilt view models, matching the StringKey in BindsModule.
 */
package ir.privazo.library.filter;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class LibraryFilterViewModel_HiltModules$KeyModule {
  private LibraryFilterViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "ir.privazo.library.filter.LibraryFilterViewModel";
  }
}
