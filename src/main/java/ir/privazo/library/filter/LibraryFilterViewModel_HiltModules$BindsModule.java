/*
 * Hilt module, installed in ViewModelComponent, adding LibraryFilterViewModel to the view-model
 * map under its fully qualified class name.
 */
package ir.privazo.library.filter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class LibraryFilterViewModel_HiltModules$BindsModule {
  private LibraryFilterViewModel_HiltModules$BindsModule() {
  }

  /**
   * This StringKey must equal the string KeyModule provides, or the map entry is not matched.
   */
  @Binds
  @IntoMap
  @HiltViewModelMap
  @StringKey("ir.privazo.library.filter.LibraryFilterViewModel")
  public abstract ViewModel binds(LibraryFilterViewModel vm);
}
