/*
 * Registers AccountViewModel in the Hilt view-model map of the ViewModelComponent, keyed by its
 * fully qualified class name. That key must equal the string the key module adds, so both entries
 * refer to the same view model.
 */
package ir.zennetro.mybook.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class AccountViewModel_HiltModules$BindsModule {
  private AccountViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @StringKey("ir.zennetro.mybook.profile.AccountViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(AccountViewModel vm);
}
