/*
 * Adds the fully qualified name of AccountViewModel to the Hilt key set in the activity-retained
 * component. The string must match the map key used by the binds module.
 */
package ir.zennetro.mybook.profile;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class AccountViewModel_HiltModules$KeyModule {
  private AccountViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "ir.zennetro.mybook.profile.AccountViewModel";
  }
}
